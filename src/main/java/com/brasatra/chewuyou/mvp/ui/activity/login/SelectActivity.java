/*
 * Lets a user pick a role, with each of three rows routing to its own profile setup page.
 * setupActivityComponent builds nothing and initData is empty, so the page is driven only by the
 * bound clicks.
 */
package com.brasatra.chewuyou.mvp.ui.activity.login;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.app.base.BaseSuperActivity;
import com.brasatra.chewuyou.mvp.contract.login.SelectContract;
import com.brasatra.chewuyou.mvp.presenter.login.SelectPresenter;

@Route(path = "/activity/select_role")
public class SelectActivity extends BaseSuperActivity<SelectPresenter> implements SelectContract.View {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_role_select;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }


    /**
     * Called through SelectActivity_ViewBinding; any id other than these three does nothing.
     */
    @OnClick({R.id.rl_user, R.id.rl_repair, R.id.rl_shop})
    public void onViewClick(View v){
        switch (v.getId()){
            case R.id.rl_user:
                // Only this route carries the fromSelect flag, set to true.
                ARouter.getInstance()
                        .build("/mine/activity_personal_profile")
                        .withBoolean("fromSelect", true)
                        .navigation();
                break;

            case R.id.rl_repair:
                ARouter.getInstance()
                        .build("/mine/activity_perfect_repair")
                        .navigation();
                break;

            case R.id.rl_shop:
                ARouter.getInstance()
                        .build("/mine/activity_perfect_shop")
                        .navigation();
                break;
        }
    }

    /**
     * Presenter messages are ignored on this page.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }


}
