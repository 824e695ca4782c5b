/*
 * Binds coupons from the unused list into coupon cards with the same text fields as the other
 * coupon adapters, then sets the logo to the not-usable image.
 */
package com.brasatra.chewuyou.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.mvp.model.entity.mine.CouponBean;

import java.util.List;

public class UnusedAdapter extends BaseQuickAdapter<CouponBean.UnusedlistData, BaseViewHolder> {
    public UnusedAdapter(int layoutResId, List<CouponBean.UnusedlistData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean.UnusedlistData item) {
        helper.setText(R.id.tv_coupon_num, item.getCouponmoney());
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_condition, "仅限" + item.getCarnumber());
        helper.setText(R.id.tv_available_time, "有效期：" + item.getStarttime() + "-" + item.getExpiretime());
        // Only the logo changes here; the card and stamp backgrounds stay as the layout defines
        // them, unlike the expired list, which replaces all three.
        helper.setBackgroundRes(R.id.iv_coupon_logo,R.mipmap.icon_bukeyong);

    }
}
