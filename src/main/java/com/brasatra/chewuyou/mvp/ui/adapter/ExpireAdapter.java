/*
 * Binds expired coupons with the same text fields as the usable-coupon rows, then swaps three
 * backgrounds to expired artwork.
 */
package com.brasatra.chewuyou.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.mvp.model.entity.mine.CouponBean;

import java.util.List;

public class ExpireAdapter extends BaseQuickAdapter<CouponBean.ExpirelistData, BaseViewHolder> {
    public ExpireAdapter(int layoutResId, List<CouponBean.ExpirelistData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean.ExpirelistData item) {
        helper.setText(R.id.tv_coupon_num, item.getCouponmoney());
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_condition, "仅限" + item.getCarnumber());
        helper.setText(R.id.tv_available_time, "有效期：" + item.getStarttime() + "-" + item.getExpiretime());
        // These backgrounds are set on every bind, so each row of this adapter shows the expired
        // card, stamp and logo images; the four text bindings above match the other coupon
        // adapters field for field.
        helper.setBackgroundRes(R.id.rl_coupon,R.mipmap.ic_coupon_over);
        helper.setBackgroundRes(R.id.im_code_over,R.mipmap.code_over);
        helper.setBackgroundRes(R.id.iv_coupon_logo,R.mipmap.guoqi);
    }
}
