/*
 * Shows a withdrawal summary and submits the withdrawal. onCreate reads the amount, the service
 * fee and the received amount from the fragment arguments. initData, which runs once the view
 * exists, reads the saved user token from shared preferences and fills the four text views.
 * Tapping the confirm button passes the token to the injected presenter's repairWith, and the
 * presenter reports back through repairWithSuccess, which shows a toast and closes the hosting
 * activity.
 */
package com.brasatra.chewuyou.mvp.ui.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.app.base.BaseSuperFragment;
import com.brasatra.chewuyou.di.component.DaggerWithItemComponent;
import com.brasatra.chewuyou.mvp.contract.mine.WithItemContract;
import com.brasatra.chewuyou.mvp.presenter.Mine.WithItemPresenter;
import com.brasatra.chewuyou.mvp.utils.SharedPreferencesHelper;
import com.brasatra.chewuyou.mvp.utils.XToastUtils;

public class WithItemFragment extends BaseSuperFragment<WithItemPresenter> implements WithItemContract.View {

    /**
     * Read in initData and sent with the withdrawal request, so it stays null until initData has
     * run.
     */
    String token;

    /**
     * The amount, shown in both the withdraw-amount view and the money view.
     */
    private String now;
    private String service;
    private String receive;

    @BindView(R.id.tv_with_money)
    TextView tv_with_money;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_service)
    TextView tv_service;
    @BindView(R.id.tv_receive)
    TextView tv_receive;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // newInstance attaches no arguments, so the creator must set a bundle carrying the keys
        // now, service and receive before the fragment is created. A key that is absent reads as
        // null.
        Bundle arguments = getArguments();
        now = arguments.getString("now");
        service = arguments.getString("service");
        receive = arguments.getString("receive");

    }

    public static WithItemFragment newInstance() {
        WithItemFragment fragment = new WithItemFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects; this is the
        // step that fills mPresenter, through the members injector.
        DaggerWithItemComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_account, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getInstance(mContext, true);
        token = sharedPreferencesHelper.getStringValue("USER_TOKEN");

        // The same amount fills both views, while the fee and the received amount each get a fixed
        // label in front.
        tv_with_money.setText(now);
        tv_money.setText(now);
        tv_service.setText("平台服务费：" + service);
        tv_receive.setText("实际到账金额："+ receive);
    }

    @OnClick({R.id.bt_success})
    public void onClickView(View view) {
        switch (view.getId()) {
            // bt_success is the only id routed to this handler.
            case R.id.bt_success:
                mPresenter.repairWith(token);
                break;
        }
    }

    //对于经常使用的关于UI的方法可以定义到BaseFragment中,如显示隐藏进度条,和显示文字消息
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void repairWithSuccess() {
        XToastUtils.showShortToast("提现成功");
        // Finishing the hosting activity takes the user back to the previous screen after the
        // withdrawal.
        getActivity().finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        initRequest();
    }

    private void initRequest() {
    }

    @Override
    public void setData(Object data) {

    }
}
