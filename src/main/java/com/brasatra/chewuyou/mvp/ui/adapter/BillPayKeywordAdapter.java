/*
 * Lists a repair shop's keywords from a bill detail, one label per KeywordsDTO.
 */
package com.brasatra.chewuyou.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.mvp.model.entity.bill.BillDetailsBean;

import java.util.List;

public class BillPayKeywordAdapter extends BaseQuickAdapter<BillDetailsBean.RepairshopDTO.KeywordsDTO, BaseViewHolder> {

    public BillPayKeywordAdapter(int layoutResId, List<BillDetailsBean.RepairshopDTO.KeywordsDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillDetailsBean.RepairshopDTO.KeywordsDTO item) {
        // The name is set as the bean returns it, so the layout passed to the constructor must
        // contain tv_condition.
        helper.setText(R.id.tv_condition, item.getName());
    }
}
