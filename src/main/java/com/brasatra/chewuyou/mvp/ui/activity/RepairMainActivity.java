/*
 * Repair-shop home screen with two bottom tabs. Dagger builds the component and injects the
 * presenter, and MainTabs then attaches the home and mine fragments to the radio group, showing
 * one and hiding the other on each check.
 */
package com.brasatra.chewuyou.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.app.base.BaseSuperActivity;
import com.brasatra.chewuyou.di.component.DaggerRepairMainComponent;
import com.brasatra.chewuyou.mvp.contract.RepairMainContract;
import com.brasatra.chewuyou.mvp.presenter.RepairMainPresenter;
import com.brasatra.chewuyou.mvp.ui.fragment.home.RepairHomeFragment;
import com.brasatra.chewuyou.mvp.ui.fragment.mine.RepairMineFragment;
import com.brasatra.chewuyou.mvp.utils.XToastUtils;

/*************************************************************************
 *  描述: 维修厂主页（首页、我的）
 *************************************************************************/
@Route(path = "/activity/main_repair")
public class RepairMainActivity extends BaseSuperActivity<RepairMainPresenter> implements RepairMainContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view and injects RepairMainPresenter into
        // it.
        DaggerRepairMainComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_repair_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Ids and fragments are paired by index: rb_home with RepairHomeFragment, rb_mine with
        // RepairMineFragment. A checked id that matches neither falls back to the first fragment.
        new MainTabs(this, new int[]{R.id.rb_home, R.id.rb_mine}, RepairHomeFragment.newInstance(), RepairMineFragment.newInstance());
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Presenter messages surface as a short toast.
        XToastUtils.showShortToast(message);
    }
}
