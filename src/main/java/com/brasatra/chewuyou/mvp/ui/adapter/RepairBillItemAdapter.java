/*
 * Shows a repair bill's cost lines, one row per CostlistDTO with its name and price.
 */
package com.brasatra.chewuyou.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.mvp.model.entity.bill.RepairBillItemBean;

import java.util.List;

public class RepairBillItemAdapter extends BaseQuickAdapter<RepairBillItemBean.CostlistDTO, BaseViewHolder> {

    public RepairBillItemAdapter(int layoutResId,  List<RepairBillItemBean.CostlistDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RepairBillItemBean.CostlistDTO item) {

        // As in the bill-pay cost list, the empty-string prefix forces a String, so a numeric
        // getter is never read as a string resource id, and null prints as "null".
        helper.setText(R.id.tv_discount_price,""+ item.getName());
        helper.setText(R.id.tv_money,""+ item.getPrice());
    }
}
