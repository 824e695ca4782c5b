/*
 * Shows the account balance and a list of withdrawal messages, and opens the withdrawal screen
 * with the latest balance figures. initData reads the saved token, asks the presenter for the
 * balance and the message list, and installs an adapter with no data. onResume repeats both
 * requests so the screen updates whenever it returns to the front. getAllBalanceSuccess fills the
 * balance text and caches five amounts as strings, which the withdrawal click forwards as route
 * extras. repairWithMessageSuccess replaces the adapter with one over the returned list.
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
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.app.base.BaseSuperActivity;
import com.brasatra.chewuyou.di.component.DaggerMyAccountComponent;
import com.brasatra.chewuyou.mvp.contract.mine.MyAccountContract;
import com.brasatra.chewuyou.mvp.model.entity.mine.MyAccountBean;
import com.brasatra.chewuyou.mvp.model.entity.mine.RepairWithMessageBean;
import com.brasatra.chewuyou.mvp.presenter.Mine.MyAccountPresenter;
import com.brasatra.chewuyou.mvp.ui.adapter.WithMessageAdapter;
import com.brasatra.chewuyou.mvp.utils.SharedPreferencesHelper;

@Route(path = "/activity/my_account")
public class MyAccountActivity extends BaseSuperActivity<MyAccountPresenter> implements MyAccountContract.View {

    @BindView(R.id.order_list)
    RecyclerView recyclerView;

    @BindView(R.id.tv_money)

    TextView tv_money;

    /**
     * Saved login token, reused by the requests made in onResume.
     */
    String token;
    WithMessageAdapter adapter;

    /**
     * Cached balance amounts, set by getAllBalanceSuccess; until the first reply arrives they are
     * null, so the withdrawal route would carry null extras.
     */
    String COUPON_MONEY;

    String NOW_MONEY;

    String ALL_MONEY;

    String SERVICE_MONEY;

    String RECEIVE_MONEY;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyAccountComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_account;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        token = SharedPreferencesHelper.getInstance(mContext, true).getStringValue("USER_TOKEN");
        mPresenter.getAllBalance(token);
        mPresenter.repairWithMessage(token);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no data, so the empty view shows until repairWithMessageSuccess supplies a
        // list.
        adapter = new WithMessageAdapter(R.layout.withdrawal_item, null);
        View inflate = getLayoutInflater().inflate(R.layout.empty_no_data_fit_tab_layout, recyclerView, false);
        ImageView im_icon_empty = inflate.findViewById(R.id.im_icon_empty);
        im_icon_empty.setImageResource(R.mipmap.no_data);
        TextView tv_tip = inflate.findViewById(R.id.tv_tip);
        tv_tip.setText("当前暂无数据~");
        adapter.setEmptyView(inflate);

        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeats both requests each time the activity resumes, for example after returning from
        // the withdrawal screen, so balance and list reflect any change made there.
        mPresenter.getAllBalance(token);
        mPresenter.repairWithMessage(token);
    }

    @Override
    public void showMessage(String message) {
    }

    @OnClick({R.id.iv_back_finish, R.id.tv_withdrawal})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back_finish:
                finish();
                break;
            case R.id.tv_withdrawal:
                // Forwards the five cached strings as extras named couponMoney, nowMoney,
                // allMoney, serviceMoney and receiveMoney, in that order.
                ARouter.getInstance().build("/activity/account")
                        .withString("couponMoney", COUPON_MONEY)
                        .withString("nowMoney", NOW_MONEY)
                        .withString("allMoney", ALL_MONEY)
                        .withString("serviceMoney", SERVICE_MONEY)
                        .withString("receiveMoney", RECEIVE_MONEY)
                        .navigation();
                break;
            default:
        }
    }


    @Override
    public void getAllBalanceSuccess(MyAccountBean bean) {
        // The displayed total and ALL_MONEY both come from paymoney, while NOW_MONEY comes from
        // realpaymoney.
        tv_money.setText(String.valueOf(bean.getBalance().getPaymoney()));

        COUPON_MONEY = String.valueOf(bean.getBalance().getCouponmoney());
        NOW_MONEY = String.valueOf(bean.getBalance().getRealpaymoney());
        ALL_MONEY = String.valueOf(bean.getBalance().getPaymoney());
        SERVICE_MONEY = String.valueOf(bean.getBalance().getServicemoney());
        RECEIVE_MONEY = String.valueOf(bean.getBalance().getReceivemoney());
    }

    @Override
    public void repairWithMessageSuccess(RepairWithMessageBean bean) {

        // Each reply gets a new adapter and empty view rather than an update to the existing
        // adapter, so every response fully replaces the list.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new WithMessageAdapter(R.layout.withdrawal_item, bean.getLists());
        View inflate = getLayoutInflater().inflate(R.layout.empty_no_data_fit_tab_layout, recyclerView, false);
        ImageView im_icon_empty = inflate.findViewById(R.id.im_icon_empty);
        im_icon_empty.setImageResource(R.mipmap.no_data);
        TextView tv_tip = inflate.findViewById(R.id.tv_tip);
        tv_tip.setText("当前暂无数据~");
        adapter.setEmptyView(inflate);
        recyclerView.setAdapter(adapter);
    }
}
