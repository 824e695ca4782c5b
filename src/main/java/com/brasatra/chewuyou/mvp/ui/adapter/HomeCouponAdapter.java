/*
 * Shows banner coupons, with the customer price in tv_money and the title in tv_coupon_title.
 */
package com.brasatra.chewuyou.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.mvp.model.entity.home.BannerCouponBean;

import java.util.List;

public class HomeCouponAdapter extends BaseQuickAdapter<BannerCouponBean.CouponlistDTO, BaseViewHolder> {
    public HomeCouponAdapter( int layoutResId, List<BannerCouponBean.CouponlistDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BannerCouponBean.CouponlistDTO item) {
        // The customer price is shown as returned, with no currency prefix; the shop-side coupon
        // adapter shows the member price instead.
        helper.setText(R.id.tv_money,item.getCustomerprice());
        helper.setText(R.id.tv_coupon_title,item.getTitle());
    }
}
