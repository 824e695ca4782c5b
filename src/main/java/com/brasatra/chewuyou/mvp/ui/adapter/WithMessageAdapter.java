/*
 * Binds withdrawal-record rows showing time, amount and status name. The status code picks one
 * text color, which is applied to both the amount and the status text.
 */
package com.brasatra.chewuyou.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.mvp.model.entity.mine.RepairWithMessageBean;

import java.util.List;

public class WithMessageAdapter extends BaseQuickAdapter<RepairWithMessageBean.ListsDTO, BaseViewHolder> {


    public WithMessageAdapter(int layoutResId, List<RepairWithMessageBean.ListsDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RepairWithMessageBean.ListsDTO item) {
        helper.setText(R.id.tv_time, item.getCreatetime());
        // Status "0" uses c_333333 and "1" uses c_09c24d. Any other value, including an unknown
        // code, falls through to c_ff3633.
        if (item.getStatus().equals("0")) {
            // Each branch sets both colors, so a recycled row never keeps the color of a previous
            // item.
            helper.setTextColor(R.id.tv_money, ArmsUtils.getResources(mContext).getColor(R.color.c_333333));
            helper.setTextColor(R.id.tv_withdrawal, ArmsUtils.getResources(mContext).getColor(R.color.c_333333));
        } else if (item.getStatus().equals("1")) {
            helper.setTextColor(R.id.tv_money, ArmsUtils.getResources(mContext).getColor(R.color.c_09c24d));
            helper.setTextColor(R.id.tv_withdrawal, ArmsUtils.getResources(mContext).getColor(R.color.c_09c24d));

        } else {
            helper.setTextColor(R.id.tv_money, ArmsUtils.getResources(mContext).getColor(R.color.c_ff3633));
            helper.setTextColor(R.id.tv_withdrawal, ArmsUtils.getResources(mContext).getColor(R.color.c_ff3633));
        }
        // The money is shown as the raw string from the item, with no formatting.
        helper.setText(R.id.tv_money, item.getMoney());
        helper.setText(R.id.tv_withdrawal, item.getStatusname());

    }
}
