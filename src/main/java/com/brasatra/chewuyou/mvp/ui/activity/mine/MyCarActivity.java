/*
 * Screen that lists the user's cars. initData sets the title and asks the presenter for the car
 * list, using the token read from shared preferences; pull-to-refresh sends the same request
 * again, and load-more is turned off. The presenter answers through getUserCarSuccess, which
 * builds the list with an empty-state view, and hideLoading ends the refresh spinner.
 * setupActivityComponent must inject mPresenter before initData runs, or initRequest fails on a
 * null presenter.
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
import com.brasatra.chewuyou.di.component.DaggerMyCarComponent;
import com.brasatra.chewuyou.mvp.contract.mine.MyCarContract;
import com.brasatra.chewuyou.mvp.customize.MyCustomizeTitleView;
import com.brasatra.chewuyou.mvp.model.entity.mine.MyCarBean;
import com.brasatra.chewuyou.mvp.presenter.Mine.MyCarPresenter;
import com.brasatra.chewuyou.mvp.ui.adapter.MyCarAdapter;
import com.brasatra.chewuyou.mvp.utils.SharedPreferencesHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@Route(path = "/mine/activity_my_car")
public class MyCarActivity extends BaseSuperActivity<MyCarPresenter> implements MyCarContract.View {

    @BindView(R.id.bar_title)
    MyCustomizeTitleView title;
    @BindView(R.id.sm_coupon)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.rle_coupon)
    RecyclerView recyclerView;

    private MyCarAdapter adapter;
    /**
     * The token is read again on every request, so a token saved after this screen opened is used
     * on the next refresh.
     */
    String token;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyCarComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }


    @Override
    public void initData(Bundle bundle) {
        title.setTitle("我的车辆");
        initRequest();

        // Each pull runs the whole request again instead of fetching a further page, and the
        // spinner keeps turning until hideLoading is called.
        smartRefresh.setOnRefreshListener(refreshLayout -> initRequest());

        // The list arrives in one response, so there is no next page to load.
        smartRefresh.setEnableLoadMore(false);
    }


    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_my_car;
    }

    @Override
    public void showMessage(String s) {

    }

    @Override
    public void hideLoading() {
        // The presenter calls hideLoading when the request ends, which stops the animation started
        // by the pull.
        smartRefresh.finishRefresh();
    }

    private void initRequest() {
        token = SharedPreferencesHelper.getInstance(mContext,true).getStringValue("USER_TOKEN");
        mPresenter.getUserCar(token);
    }

    @Override
    public void getUserCarSuccess(MyCarBean bean) {
        // This runs on every successful response, so each refresh replaces the layout manager and
        // the adapter instead of updating the old ones.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MyCarAdapter(R.layout.my_car_item, bean.getLists());
        View view = getLayoutInflater().inflate(R.layout.empty_no_data_fit_tab_layout, recyclerView, false);
        ImageView img = view.findViewById(R.id.im_icon_empty);
        img.setImageResource(R.mipmap.no_data);
        TextView tv = view.findViewById(R.id.tv_tip);
        tv.setText("暂无数据~");
        // The adapter shows this view in place of rows when the list it was given has no items.
        adapter.setEmptyView(view);
        recyclerView.setAdapter(adapter);
    }


}
