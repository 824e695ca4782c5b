/*
 * Lists the user's withdrawal records, which the presenter fetches with the token stored in shared
 * preferences. initData sets the title, sends a request and installs an adapter with null data and
 * a placeholder view, and onResume sends the request again. Each success callback builds a new
 * WithMessageAdapter over bean.getLists() and replaces the list's layout manager and adapter.
 */
package com.brasatra.chewuyou.mvp.ui.activity.mine;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.app.base.BaseSuperActivity;
import com.brasatra.chewuyou.di.component.DaggerAccountMessageComponent;
import com.brasatra.chewuyou.mvp.contract.mine.AccountMessageContract;
import com.brasatra.chewuyou.mvp.customize.MyCustomizeTitleView;
import com.brasatra.chewuyou.mvp.model.entity.mine.RepairWithMessageBean;
import com.brasatra.chewuyou.mvp.presenter.Mine.AccountMessagePresenter;
import com.brasatra.chewuyou.mvp.ui.adapter.WithMessageAdapter;
import com.brasatra.chewuyou.mvp.utils.SharedPreferencesHelper;

@Route(path = "/activity/account_message")
public class AccountMessageActivity extends BaseSuperActivity<AccountMessagePresenter> implements AccountMessageContract.View {


    @BindView(R.id.rle_coupon)
    RecyclerView recyclerView;
    String token;
    WithMessageAdapter adapter;
    @BindView(R.id.bar_title)
    MyCustomizeTitleView tvTitle;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects this activity through the Dagger component, which sets the presenter that
        // initData and onResume call.
        DaggerAccountMessageComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setTitle("提现记录");

        token = SharedPreferencesHelper.getInstance(mContext, true).getStringValue("USER_TOKEN");
        // Needs mPresenter to be set, which setupActivityComponent does.
        mPresenter.repairWithMessage(token);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        adapter = new WithMessageAdapter(R.layout.withdrawal_item, null);
        // Inflated with recyclerView as the parent but not attached, so it takes layout params
        // from the list without being added to it.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_no_data_fit_tab_layout, recyclerView, false);
        ImageView im = emptyView.findViewById(R.id.im_icon_empty);
        im.setImageResource(R.mipmap.no_data);
        TextView tv = emptyView.findViewById(R.id.tv_tip);
        tv.setText("当前暂无数据~");

        adapter.setEmptyView(emptyView);

        recyclerView.setAdapter(adapter);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Uses the token field set in initData to request the records again.
        mPresenter.repairWithMessage(token);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_account_message;
    }

    @Override
    public void repairWithMessageSuccess(RepairWithMessageBean bean) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // Each success builds a new adapter and a new placeholder instead of updating the old
        // adapter, so the whole list is replaced.
        adapter = new WithMessageAdapter(R.layout.withdrawal_item, bean.getLists());
        View emptyView = getLayoutInflater().inflate(R.layout.empty_no_data_fit_tab_layout, recyclerView, false);
        ImageView im = emptyView.findViewById(R.id.im_icon_empty);
        im.setImageResource(R.mipmap.no_data);
        TextView tv = emptyView.findViewById(R.id.tv_tip);
        tv.setText("当前暂无数据~");

        adapter.setEmptyView(emptyView);

        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showMessage(String message) {

    }
}
