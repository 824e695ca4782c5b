/*
 * Shows the one-tap car selling page, a fixed layout whose title bar text is set in initData.
 * setupActivityComponent builds no component, so nothing is injected into this activity.
 */
package com.brasatra.chewuyou.mvp.ui.activity.home;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.app.base.BaseSuperActivity;
import com.brasatra.chewuyou.mvp.contract.home.SellCarContract;
import com.brasatra.chewuyou.mvp.customize.MyCustomizeTitleView;
import com.brasatra.chewuyou.mvp.presenter.home.SellCarPresenter;

/**
 * @desc: 一键卖车
 */
@Route(path = "/mine/activity_sell_car")
public class SellCarActivity extends BaseSuperActivity<SellCarPresenter> implements SellCarContract.View {


    /**
     * Filled by SellCarActivity_ViewBinding from R.id.title_bar; it must be bound before initData
     * runs, or setTitle throws a NullPointerException.
     */
    @BindView(R.id.title_bar)
    MyCustomizeTitleView title;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_home_car;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setTitle("一键卖车");
    }


    /**
     * Presenter messages are ignored on this page.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }
}
