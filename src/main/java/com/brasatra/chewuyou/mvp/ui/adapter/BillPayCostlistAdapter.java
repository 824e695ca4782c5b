/*
 * Shows one cost line per CostlistDTO of a bill detail, with its name and its price as text.
 */
package com.brasatra.chewuyou.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.mvp.model.entity.bill.BillDetailsBean;

import java.util.List;

public class BillPayCostlistAdapter extends BaseQuickAdapter<BillDetailsBean.OrderinfoDTO.CostlistDTO , BaseViewHolder> {

    public BillPayCostlistAdapter(int layoutResId, List<BillDetailsBean.OrderinfoDTO.CostlistDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillDetailsBean.OrderinfoDTO.CostlistDTO item) {

        // The empty-string prefix makes a String of whatever the getter returns; if it returned an
        // int, setText would otherwise read it as a string resource id, and a null shows as
        // "null".
        helper.setText(R.id.tv_discount_price,""+ item.getName());
        helper.setText(R.id.tv_money,""+ item.getPrice());
    }
}
