/*
 * Driver home screen with four bottom tabs. MainTabs ties the home, bill, message and mine
 * fragments to the radio group, and the public handler lets fragments switch tabs with a message
 * code. Permission results reaching this activity are passed on to every added fragment, so a
 * fragment that asked through the activity still sees the answer.
 */
package com.brasatra.chewuyou.mvp.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.app.base.BaseSuperActivity;
import com.brasatra.chewuyou.di.component.DaggerMainComponent;
import com.brasatra.chewuyou.mvp.contract.MainContract;
import com.brasatra.chewuyou.mvp.presenter.MainPresenter;
import com.brasatra.chewuyou.mvp.ui.fragment.bill.BillFragment;
import com.brasatra.chewuyou.mvp.ui.fragment.home.HomeFragment;
import com.brasatra.chewuyou.mvp.ui.fragment.message.MessageCenterItemFragment;
import com.brasatra.chewuyou.mvp.ui.fragment.mine.MineFragment;
import com.brasatra.chewuyou.mvp.utils.XToastUtils;

/*************************************************************************
 *  描述: 司机主页（首页、账单、消息、我的）
 *************************************************************************/
@Route(path = "/activity/main")
public class MainActivity extends BaseSuperActivity<MainPresenter> implements MainContract.View {

    /**
     * Fragments switch tabs through it: 2 (after the select-role prompt) back to the home tab, 3 (a message that
     * is not about a coupon) to the bill tab.
     */
    public Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        // Checking a button fires the radio group's listener in MainTabs, which shows the matching
        // fragment; any code other than 2 or 3 changes nothing.
        if (msg.what == 2) {
            ((RadioGroup) findViewById(R.id.rg_tab)).check(R.id.rb_home);
        } else if (msg.what == 3) {
            ((RadioGroup) findViewById(R.id.rg_tab)).check(R.id.rb_bill);
        }
        // Returning true marks the message as handled, so the Handler's own handleMessage is not
        // called as well.
        return true;
    });

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the activity's component with this activity bound as the view, and injects the
        // presenter.
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Button ids and fragments are paired by position: rb_home with HomeFragment, rb_bill with
        // BillFragment, rb_message with MessageCenterItemFragment and rb_mine with MineFragment.
        // Both lists must keep the same order.
        new MainTabs(this, new int[]{R.id.rb_home, R.id.rb_bill, R.id.rb_message, R.id.rb_mine}, HomeFragment.newInstance(),
                BillFragment.newInstance(), MessageCenterItemFragment.newInstance(), MineFragment.newInstance());
    }

    /** HomeFragment asks for the camera through this activity (ActivityCompat): the answer is handed on to the fragments. */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The base call runs first so the activity's own handling is not lost.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // getFragments lists only fragments already added, so tabs never opened get nothing. Every
        // added fragment receives the same result and must ignore request codes it did not issue.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Presenter messages are shown as a short toast.
        XToastUtils.showShortToast(message);
    }
}
