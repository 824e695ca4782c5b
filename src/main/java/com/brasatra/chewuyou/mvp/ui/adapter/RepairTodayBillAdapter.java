/*
 * Binds the repair side's bills into rows, deriving the status text, its color and the real amount
 * from the status code rather than from a status name.
 */
package com.brasatra.chewuyou.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.mvp.model.entity.home.RepairHomeBean;

import java.util.List;

public class RepairTodayBillAdapter extends BaseQuickAdapter<RepairHomeBean.ListsDTO, BaseViewHolder> {

    public RepairTodayBillAdapter(int layoutResId, List<RepairHomeBean.ListsDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RepairHomeBean.ListsDTO item) {
        helper.setText(R.id.tv_order_no, item.getId());


        // Status "0" shows 待支付 in red with a real amount of ¥0; any other code, e.g. "1", shows
        // 已完成 in the plain color with ¥ plus the pay money. A null status throws, and the test
        // compares strings, so "00" counts as completed.
        if (item.getStatus().equals("0")) {
            helper.setText(R.id.tv_state, "待支付");

            helper.setTextColor(R.id.tv_state, ArmsUtils.getResources(mContext).getColor(R.color.c_ff3633));

            helper.setText(R.id.tv_real_money, "¥0");

        } else {
            helper.setText(R.id.tv_state, "已完成");
            helper.setTextColor(R.id.tv_state, ArmsUtils.getResources(mContext).getColor(R.color.c_333333));
            helper.setText(R.id.tv_real_money, "¥"+item.getPaymoney());

        }


        helper.setText(R.id.tv_car_num, item.getCarnumber());
        helper.setText(R.id.tv_contact_phone, item.getMobile() + "(" + item.getUsername() + ")");

        // The empty-string prefix turns the coupon money into text whatever its type.
        helper.setText(R.id.tv_bill_coupon, ""+item.getCouponmoney());
        helper.setText(R.id.tv_order_time, "¥"+item.getPaymoney());


    }

}
