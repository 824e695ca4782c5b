/*
 * Binds each bill row from BillBean.ListsDTO into a list item: order id, plate number, phone with
 * user name, amounts, and a status label whose color depends on the status text. The layout id
 * comes from the caller, so that layout must contain every view id set in convert.
 */
package com.brasatra.chewuyou.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.mvp.model.entity.bill.BillBean;

import java.util.List;

public class BillListAdapter extends BaseQuickAdapter<BillBean.ListsDTO, BaseViewHolder> {

    public BillListAdapter(int layoutResId, List<BillBean.ListsDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillBean.ListsDTO item) {

        helper.setText(R.id.tv_order_no,item.getId());
        helper.setText(R.id.tv_car_num,item.getCarnumber());
        // Phone and name are joined as mobile(username), e.g. mobile "123" and username "abc" give
        // "123(abc)"; a null part prints as "null" through string concatenation.
        helper.setText(R.id.tv_contact_phone,item.getMobile()+"("+item.getUsername()+")");
        // The real pay amount is shown exactly as the bean returns it, with only a ¥ prefix and no
        // number formatting.
        helper.setText(R.id.tv_real_money,"¥"+item.getRealpaymoney());
        helper.setText(R.id.tv_bill_coupon,item.getCouponmoney());
        helper.setText(R.id.tv_order_time,"¥"+item.getPaymoney());

        // "待支付" shows tv_state in red; other statuses in the row's plain text color. A null
        // status name throws here.
        if (item.getStatusname().equals("待支付")) {
            helper.setTextColor(R.id.tv_state, ArmsUtils.getResources(mContext).getColor(R.color.c_ff3633));
        } else {
            helper.setTextColor(R.id.tv_state, ArmsUtils.getResources(mContext).getColor(R.color.c_333333));
        }

        helper.setText(R.id.tv_state,item.getStatusname());
    }
}
