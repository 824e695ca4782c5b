/*
 * Splash screen that decides where the app starts. initData first asks the presenter for the
 * customer phone, then checks whether the privacy agreement was accepted. If it was, it schedules
 * enterHomeActivity after three seconds; otherwise it shows AgreementDialog, whose onAgree
 * callback starts push handling and schedules the same delayed step. enterHomeActivity clears
 * stored coordinates and reads the saved token. With a token it asks the presenter for the user's
 * position and routes in getPositionSuccess or getPositionFail; without one it goes straight to
 * the main route. The shared Handler carries the delayed step, and onDestroy cancels it.
 */
package com.brasatra.chewuyou.mvp.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.app.base.BaseSuperActivity;
import com.brasatra.chewuyou.app.utils.MyPreferences;
import com.brasatra.chewuyou.di.component.DaggerSplashComponent;
import com.brasatra.chewuyou.mvp.contract.login.SplashContract;
import com.brasatra.chewuyou.mvp.customize.AgreementDialog;
import com.brasatra.chewuyou.mvp.model.entity.home.CustomerPhoneBean;
import com.brasatra.chewuyou.mvp.model.entity.home.PositionBean;
import com.brasatra.chewuyou.mvp.presenter.login.SplashPresenter;
import com.brasatra.chewuyou.mvp.utils.SharedPreferencesHelper;
import com.brasatra.chewuyou.mvp.utils.XEmptyUtils;
import com.umeng.message.PushAgent;

import me.jessyan.autosize.AutoSize;

/*************************************************************************
 *  描述: 闪屏
 *************************************************************************/
public class SplashActivity extends BaseSuperActivity<SplashPresenter> implements SplashContract.View, AgreementDialog.OnClickItemListener {
    private String token;
    // Posts the delayed start; onDestroy removes what is still pending.
    private final Handler handler = new Handler();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSplashComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Screen-size adaptation is switched off for this context before the layout id is
        // returned.
        AutoSize.cancelAdapt(mContext);
        return R.layout.activity_splash;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mPresenter.phone();
        handleAgreement();
    }

    //检查同意过隐私协议
    private boolean checkAgreement() {
        return MyPreferences.getInstance(this).hasFirstAgreePrivacyAgreement();
    }

    //处理隐私协议弹框
    private void handleAgreement() {
        if (checkAgreement()) {
            // 3000 ms is the splash delay; the Handler is created on the main thread, so
            // enterHomeActivity runs on the UI thread.
            handler.postDelayed(this::enterHomeActivity, 3000);
        } else {
            initDialog();
        }
    }

    //初始化协议弹框
    private void initDialog() {
        AgreementDialog dialog = new AgreementDialog(this);
        dialog.setOnClickItemListener(this);
        dialog.show();
    }

    //进入到下一个页面
    private void enterHomeActivity() {
        //清除上次保留的经纬度
        SharedPreferences USER_LAT = mContext.getSharedPreferences("USER_LAT", MODE_PRIVATE);
        SharedPreferences USER_LON = mContext.getSharedPreferences("USER_LON", MODE_PRIVATE);
        // Both stores are emptied on each start, so coordinates saved in an earlier run are not
        // reused.
        USER_LAT.edit().clear().apply();
        USER_LON.edit().clear().apply();
        token = SharedPreferencesHelper.getInstance(mContext, true).getStringValue("USER_TOKEN");
        Log.e("SplashActivity", "enterHomeActivity");
        // An empty token skips the position request; the main route opens and the splash finishes
        // so Back does not return to it.
        if (!XEmptyUtils.isEmpty(token)) {
            mPresenter.getPosition(token);
        } else {
            ARouter.getInstance().build("/activity/main").navigation();
            this.finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Removing all callbacks with a null token cancels a still-pending delayed start, so
        // navigation does not fire after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    //隐私协议同意
    @Override
    public void onAgree() {
        PushAgent.getInstance(this).onAppStart();
        handler.postDelayed(this::enterHomeActivity, 3000);
    }

    @Override
    public void phoneSuccess(CustomerPhoneBean bean) {

    }

    @Override
    public void showMessage(String message) {

    }

    //获取身份处理逻辑
    @Override
    public void getPositionSuccess(PositionBean positionBean) {
        // Position "10" opens /activity/main_shop, "20" opens /activity/main_repair, and any other
        // value opens /activity/main; each branch finishes the splash.
        if (positionBean.getPosition().equals("10")) {
            ARouter.getInstance().build("/activity/main_shop").navigation();
            this.finish();
        } else if (positionBean.getPosition().equals("20")) {
            ARouter.getInstance().build("/activity/main_repair").navigation();
            this.finish();
        } else {
            ARouter.getInstance().build("/activity/main").navigation();
            this.finish();
        }
    }

    @Override
    public void getPositionFail() {
        //清除token
        SharedPreferencesHelper.getInstance(mContext, true).clear();
        ARouter.getInstance().build("/activity/main").navigation();
        this.finish();
    }
}
