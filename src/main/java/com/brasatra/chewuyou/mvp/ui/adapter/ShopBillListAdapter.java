/*
 * Binds shop-side bill rows from the same BillBean.ListsDTO as BillListAdapter, but puts the title
 * where the coupon amount goes, hides two views, and sets the status text without recoloring it.
 */
package com.brasatra.chewuyou.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.mvp.model.entity.bill.BillBean;

import java.util.List;

public class ShopBillListAdapter  extends BaseQuickAdapter<BillBean.ListsDTO, BaseViewHolder> {
    public ShopBillListAdapter(int layoutResId, List<BillBean.ListsDTO> data) {
        super(layoutResId, data);
    }
    /**
     * Both view fields are reassigned on each bind and refer only to the last bound row's views.
     */
    TextView time;
    TextView tv_lllllll;
    @Override
    protected void convert(BaseViewHolder helper, BillBean.ListsDTO item) {

        helper.setText(R.id.tv_order_no,item.getId());
        helper.setText(R.id.tv_car_num,item.getCarnumber());
        helper.setText(R.id.tv_contact_phone,item.getMobile()+"("+item.getUsername()+")");
        helper.setText(R.id.tv_real_money,"¥"+item.getRealpaymoney());
        helper.setText(R.id.tv_bill_coupon,item.getTitle());

        time = helper.getView(R.id.tv_order_time);
        tv_lllllll = helper.getView(R.id.tv_lllllll);
        // Hiding runs on every bind, so every row of this adapter has tv_order_time and tv_lllllll
        // gone.
        time.setVisibility(View.GONE);
        tv_lllllll.setVisibility(View.GONE);

        helper.setText(R.id.tv_state,item.getStatusname());
    }
}
