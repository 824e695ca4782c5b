/*
 * Shows banner coupons on the shop side, binding only the member price into tv_money and leaving
 * the title and other views as the layout has them.
 */
package com.brasatra.chewuyou.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.mvp.model.entity.home.BannerCouponBean;

import java.util.List;

public class ShopHomeCouponAdapter extends BaseQuickAdapter<BannerCouponBean.CouponlistDTO, BaseViewHolder> {
    public ShopHomeCouponAdapter( int layoutResId, List<BannerCouponBean.CouponlistDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BannerCouponBean.CouponlistDTO item) {
        helper.setText(R.id.tv_money,item.getMemberprice());
    }
}
