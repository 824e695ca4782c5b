/*
 * Shows a static screen whose only runtime work is setting the title bar text, and it relies on
 * the bar_title view being bound by the time initData runs.
 */
package com.brasatra.chewuyou.mvp.ui.activity.mine;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.app.base.BaseSuperActivity;
import com.brasatra.chewuyou.mvp.contract.mine.AboutContract;
import com.brasatra.chewuyou.mvp.customize.MyCustomizeTitleView;
import com.brasatra.chewuyou.mvp.presenter.Mine.AboutPresenter;

/**
 * 关于我们
 */
@Route(path = "/activity/about")
public class AboutActivity extends BaseSuperActivity<AboutPresenter> implements AboutContract.View {

    @BindView(R.id.bar_title)
    MyCustomizeTitleView title;

    /**
     * Runs once the layout is in place, so the bound title view can be used directly.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        title.setTitle("关于我们");
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    /**
     * Builds no injection component, so nothing is injected into this screen here.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void showMessage(String message) {

    }

}
