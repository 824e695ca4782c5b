/*
 * Shows the signed-in user's bill list in a pull-to-refresh list, using one of three kinds of bill
 * request depending on a position value from the server. Both onResume and pull-to-refresh call
 * initRequest, which reads the stored token and asks the presenter for the position.
 * getPositionSuccess then asks for car, repair or general bills, passing mType from the fragment's
 * arguments. Each bill success callback replaces the layout manager and the adapter with a new
 * pair built from the returned list, and adds the same empty view to each new adapter.
 */
package com.brasatra.chewuyou.mvp.ui.fragment.bill;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.app.base.BaseSuperFragment;
import com.brasatra.chewuyou.di.component.DaggerBillItemComponent;
import com.brasatra.chewuyou.mvp.contract.bill.BillItemContract;
import com.brasatra.chewuyou.mvp.model.entity.bill.BillBean;
import com.brasatra.chewuyou.mvp.model.entity.home.PositionBean;
import com.brasatra.chewuyou.mvp.presenter.bill.BillItemPresenter;
import com.brasatra.chewuyou.mvp.ui.adapter.BillListAdapter;
import com.brasatra.chewuyou.mvp.ui.adapter.ShopBillListAdapter;
import com.brasatra.chewuyou.mvp.utils.SharedPreferencesHelper;
import com.brasatra.chewuyou.mvp.utils.XEmptyUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BillItemFragment extends BaseSuperFragment<BillItemPresenter> implements BillItemContract.View {

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private BillListAdapter mListAdapter;
    private ShopBillListAdapter adapter;
    private String mType;
    String token;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() returns null when no Bundle was set and newInstance sets none, so a
        // caller must call setArguments before this runs, as ShopBillFragment does with key "all".
        mType = getArguments().getString("all");
    }

    public static BillItemFragment newInstance() {
        return new BillItemFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerBillItemComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_message_center_item, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A pull runs the whole sequence again: token, then position, then bills.
        smartRefresh.setOnRefreshListener(refreshLayout -> initRequest());
        // Each response replaces the whole list, so paging is turned off.
        smartRefresh.setEnableLoadMore(false);
        // The token is read here and again before each request. If it is empty, initRequest sends
        // nothing.
        token = SharedPreferencesHelper.getInstance(mContext,true).getStringValue("USER_TOKEN");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with null data, so the empty view shows until the first response
        // replaces this adapter.
        mListAdapter = new BillListAdapter(R.layout.bill_item, null);
        View view = getLayoutInflater().inflate(R.layout.empty_no_data_fit_tab_layout, recyclerView, false);
        ((ImageView)view.findViewById(R.id.im_icon_empty)).setImageResource(R.mipmap.empty_bill);
        ((TextView)view.findViewById(R.id.tv_tip)).setText("暂无订单~");
        mListAdapter.setEmptyView(view);
        recyclerView.setAdapter(mListAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so returning from a pay or detail screen reloads the list.
        initRequest();
    }
    private void initRequest(){
        // Read again so that a login since initData is used; without a token the refresh just ends.
        token = SharedPreferencesHelper.getInstance(mContext,true).getStringValue("USER_TOKEN");
        if (!XEmptyUtils.isEmpty(token)) {
            // The presenter reports back through getPositionSuccess or getPositionFail, which pick
            // the next request.
            mPresenter.getPosition(token);
        } else {
            smartRefresh.finishRefresh();
        }
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void hideLoading() {
        dismissDialog();
        // Ending the refresh here stops the pull indicator as well as the loading dialog.
        smartRefresh.finishRefresh();
    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message instead of showing an empty snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void getBillSuccess(BillBean bean) {
        // The listener below reads from this bean, so a tapped row position indexes into this
        // response's list, which is also the adapter's data.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mListAdapter = new BillListAdapter(R.layout.bill_item,bean.getLists());
        mListAdapter.setOnItemClickListener((adapter, view, i) -> {
            // Only "待支付" rows go to the pay route and "已完成" rows to the success route, each with
            // the bill id; taps on rows with any other status do nothing.
            if(bean.getLists().get(i).getStatusname().equals("待支付")){
                ARouter.getInstance().build("/activity/bill_pay").withString("billID",bean.getLists().get(i).getId()).navigation();
            }else if(bean.getLists().get(i).getStatusname().equals("已完成")){
                ARouter.getInstance().build("/activity/bill_success").withString("billID",bean.getLists().get(i).getId()).navigation();
            }
        });
        View view = getLayoutInflater().inflate(R.layout.empty_no_data_fit_tab_layout, recyclerView, false);
        ((ImageView)view.findViewById(R.id.im_icon_empty)).setImageResource(R.mipmap.empty_bill);
        ((TextView)view.findViewById(R.id.tv_tip)).setText("暂无订单~");
        mListAdapter.setEmptyView(view);
        recyclerView.setAdapter(mListAdapter);
    }

    @Override
    public void getBillFail(BillBean bean) {

    }

    @Override
    public void getPositionSuccess(PositionBean bean) {
        // The position string picks the request: "10" leads to getCarBillSuccess, "20" leads to
        // getRepairAllBillSuccess, and any other value, for example "30", falls through to the
        // general getBill request.
        if (bean.getPosition().equals("10")){
            mPresenter.getCarBill(token,mType);
        }else if(bean.getPosition().equals("20")){
            mPresenter.getRepairAllBill(token, mType);
        }else {
            mPresenter.getBill(token, mType);
        }
    }

    @Override
    public void getPositionFail() {

    }

    @Override
    public void getCarBillSuccess(BillBean bean) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // This branch uses ShopBillListAdapter, stored in its own field, and sets no click
        // listener, so its rows do not navigate.
        adapter = new ShopBillListAdapter(R.layout.bill_item,bean.getLists());
        View view = getLayoutInflater().inflate(R.layout.empty_no_data_fit_tab_layout, recyclerView, false);
        ((ImageView)view.findViewById(R.id.im_icon_empty)).setImageResource(R.mipmap.empty_bill);
        ((TextView)view.findViewById(R.id.tv_tip)).setText("暂无订单~");
        adapter.setEmptyView(view);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void getCarBillFail(BillBean bean) {
    }

    @Override
    public void getRepairAllBillSuccess(BillBean bean) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mListAdapter = new BillListAdapter(R.layout.bill_item,bean.getLists());
        // For repair bills, "待支付" opens the repair pay route, while "已完成" and "已撤销" both open the
        // repair success route with the bill id.
        mListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //维修商待支付
                if(bean.getLists().get(position).getStatusname().equals("待支付")){
                    ARouter.getInstance().build("/activity/repair_pay").withString("billID",bean.getLists().get(position).getId()).navigation();
                }else if(bean.getLists().get(position).getStatusname().equals("已完成")){
                    ARouter.getInstance().build("/activity/repair_success").withString("billID",bean.getLists().get(position).getId()).navigation();
                }else if(bean.getLists().get(position).getStatusname().equals("已撤销")) {
                    ARouter.getInstance().build("/activity/repair_success").withString("billID", bean.getLists().get(position).getId()).navigation();
                }

            }
        });
        View view = getLayoutInflater().inflate(R.layout.empty_no_data_fit_tab_layout, recyclerView, false);
        ((ImageView)view.findViewById(R.id.im_icon_empty)).setImageResource(R.mipmap.empty_bill);
        ((TextView)view.findViewById(R.id.tv_tip)).setText("暂无订单~");
        mListAdapter.setEmptyView(view);
        recyclerView.setAdapter(mListAdapter);
    }

}
