/*
 * Binds used-coupon rows. Amount, title, condition and validity text come from each item. The
 * three background images are the same for every row, so every row in this list is drawn in the
 * used state.
 */
package com.brasatra.chewuyou.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.mvp.model.entity.mine.CouponBean;

import java.util.List;

public class UsedAdapter extends BaseQuickAdapter<CouponBean.UsedlistData, BaseViewHolder> {


    public UsedAdapter(int layoutResId, List<CouponBean.UsedlistData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean.UsedlistData item) {
        helper.setText(R.id.tv_coupon_num, item.getCouponmoney());
        helper.setText(R.id.tv_title, item.getTitle());
        // The condition line is "仅限" followed by getCarnumber().
        helper.setText(R.id.tv_condition, "仅限" + item.getCarnumber());
        // A start of A and an expiry of B show as "有效期：A-B", with no formatting of either value.
        helper.setText(R.id.tv_available_time, "有效期：" + item.getStarttime() + "-" + item.getExpiretime());
        // The backgrounds are fixed rather than chosen per item.
        helper.setBackgroundRes(R.id.rl_coupon, R.mipmap.ic_coupon_over);
        helper.setBackgroundRes(R.id.im_code_over, R.mipmap.code_over);
        helper.setBackgroundRes(R.id.iv_coupon_logo, R.mipmap.use);


    }
}
