/*
 * Shows a titled screen with one phone button that calls a number read from shared preferences.
 * initData creates the permission helper and loads the number, both of which the click handler
 * uses. A click first asks for CALL_PHONE; only when it is granted does a dialog appear, and
 * confirming it starts a direct call to the trimmed number.
 */
package com.brasatra.chewuyou.mvp.ui.activity.home;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.app.base.BaseSuperActivity;
import com.brasatra.chewuyou.mvp.contract.home.CarExamineContract;
import com.brasatra.chewuyou.mvp.customize.CallPhoneDialogView;
import com.brasatra.chewuyou.mvp.customize.MyCustomizeTitleView;
import com.brasatra.chewuyou.mvp.presenter.home.CarExaminePresenter;
import com.brasatra.chewuyou.mvp.utils.SharedPreferencesHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

@Route(path = "/mine/activity_car_examine")
public class CarExamineActivity extends BaseSuperActivity<CarExaminePresenter> implements CarExamineContract.View {

    @BindView(R.id.title_bar)
    MyCustomizeTitleView title;

    /**
     * Asks for runtime permissions on behalf of this activity; created in initData and reused for
     * every click.
     */
    private RxPermissions rxPermission;
    /**
     * Read once in initData from the "KEY_PHONE" preference; the dialog text and the tel: URI both
     * use its trimmed form.
     */
    private String phone;

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setTitle("车辆年审");
        rxPermission = new RxPermissions(this);
        phone = SharedPreferencesHelper.getInstance(mContext, true).getStringValue("KEY_PHONE");
    }

    @Override
    public void showMessage(String message) {
    }

    @OnClick(R.id.bt_phone)
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.bt_phone:
                // ACTION_CALL places the call directly and needs CALL_PHONE, so the permission is
                // requested first; on denial the subscriber gets false and nothing is shown.
                rxPermission.request(Manifest.permission.CALL_PHONE).subscribe(aBoolean -> {
                    if (aBoolean) {
                        CallPhoneDialogView callPhoneDialogView = new CallPhoneDialogView
                                (mContext, phone.toString().trim());
                        // Confirming places the call; with " 12345 " stored, the URI becomes
                        // "tel:12345".
                        callPhoneDialogView.setOnClickItemListener(() -> {
                            //发起呼叫
                            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone.toString()
                                    .trim())));
                        });
                        callPhoneDialogView.show();
                    }
                });

                break;
        }
    }

    /**
     * Empty, so no component injects a presenter for this screen.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_home_car_examine;
    }
}
