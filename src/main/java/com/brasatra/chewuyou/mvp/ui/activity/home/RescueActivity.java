/*
 * Screen behind the /mine/activity_rescue route; it shows its layout and sets the title text in
 * initData. It registers no component and ignores messages, so it makes no presenter calls.
 */
package com.brasatra.chewuyou.mvp.ui.activity.home;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.app.base.BaseSuperActivity;
import com.brasatra.chewuyou.mvp.contract.home.RescueContract;
import com.brasatra.chewuyou.mvp.customize.MyCustomizeTitleView;
import com.brasatra.chewuyou.mvp.presenter.home.RescuePresenter;

@Route(path = "/mine/activity_rescue")
public class RescueActivity extends BaseSuperActivity<RescuePresenter> implements RescueContract.View {

    @BindView(R.id.title_bar)
    MyCustomizeTitleView title;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The layout must hold a title_bar view, because the binding requires it and initData
        // writes to it.
        return R.layout.activity_home_car_rescue;
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setTitle("紧急救援");
    }

}
