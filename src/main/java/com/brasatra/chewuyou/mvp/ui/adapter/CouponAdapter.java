/*
 * Binds usable coupons (CanusedlistData) into coupon cards: amount, title, the plate number the
 * coupon is limited to, and its validity range.
 */
package com.brasatra.chewuyou.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.mvp.model.entity.mine.CouponBean;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<CouponBean.CanusedlistData, BaseViewHolder> {
    public CouponAdapter(int layoutResId, List<CouponBean.CanusedlistData> data) {
        super(layoutResId, data);

    }


    @Override
    protected void convert(BaseViewHolder helper, CouponBean.CanusedlistData item) {
        helper.setText(R.id.tv_coupon_num, item.getCouponmoney());
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_condition, "仅限" + item.getCarnumber());
        // Validity is start and expiry joined by a hyphen, e.g. start "S" and expiry "E" give
        // "有效期：S-E".
        helper.setText(R.id.tv_available_time, "有效期：" + item.getStarttime() + "-" + item.getExpiretime());
    }


}
