/*
 * Shows one keyword label per RepairDetailsBean.KeywordsDTO of a repair shop detail, binding only
 * the name into tv_condition, with no click handling or styling.
 */
package com.brasatra.chewuyou.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.mvp.model.entity.home.RepairDetailsBean;

import java.util.List;

public class ItemKeywordAdapter extends BaseQuickAdapter<RepairDetailsBean.KeywordsDTO, BaseViewHolder> {

    public ItemKeywordAdapter(int layoutResId, List<RepairDetailsBean.KeywordsDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RepairDetailsBean.KeywordsDTO item) {
        helper.setText(R.id.tv_condition, item.getName());
    }
}
