/*
 * Customer-service phone screen. initData sets the title and asks the presenter for the number,
 * which arrives in phoneSuccess and is kept in phone. A tap on the phone row, wired through the
 * ButterKnife binding, requests the CALL_PHONE permission. If the permission is granted, a dialog
 * shows the number and its confirm action places the call. If it is refused, a tips dialog offers
 * to open the app's page in system settings.
 */
package com.brasatra.chewuyou.mvp.ui.activity.mine;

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
import com.brasatra.chewuyou.di.component.DaggerOurPhoneComponent;
import com.brasatra.chewuyou.mvp.contract.mine.OurPhoneContract;
import com.brasatra.chewuyou.mvp.customize.CallPhoneDialogView;
import com.brasatra.chewuyou.mvp.customize.MyCustomizeTitleView;
import com.brasatra.chewuyou.mvp.customize.TipsDialog;
import com.brasatra.chewuyou.mvp.model.entity.home.CustomerPhoneBean;
import com.brasatra.chewuyou.mvp.presenter.Mine.OurPhonePresenter;
import com.brasatra.chewuyou.mvp.utils.XEmptyUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

@Route(path = "/mine/activity_phone")
public class OurPhoneActivity extends BaseSuperActivity<OurPhonePresenter> implements OurPhoneContract.View {

    @BindView(R.id.bar_title)
    MyCustomizeTitleView title;

    private RxPermissions rxPermission;
    /**
     * Only phoneSuccess sets this field, so it stays null until a request succeeds.
     */
    private String phone;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerOurPhoneComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle bundle) {
        title.setTitle("客服电话");
        mPresenter.phone();

    }

    @OnClick({R.id.rl_phone})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.rl_phone:
                // No number yet (request pending or failed): nothing to show or call.
                if (XEmptyUtils.isEmpty(phone)) {
                    break;
                }
                //打电话权限申请
                rxPermission = new RxPermissions(this);
                // The callback gets true only when CALL_PHONE is granted, and the dialog is built
                // inside it so that the later ACTION_CALL has the permission it needs.
                rxPermission.request(Manifest.permission.CALL_PHONE)
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                CallPhoneDialogView callPhoneDialogView = new CallPhoneDialogView(mContext, phone);
                                // ACTION_CALL dials with no further step from the user, so the
                                // call sits behind both the permission and this confirm dialog;
                                // phone is read from the field when the confirm button is tapped.
                                callPhoneDialogView.setOnClickItemListener(() -> startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone))));
                                callPhoneDialogView.show();
                            } else {
                                //没权限或权限不足
                                showPermissionDialog();
                            }
                        });
                break;
        }
    }

    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_our;
    }

    @Override
    public void showMessage(String s) {

    }

    @Override
    public void phoneSuccess(CustomerPhoneBean bean) {
        // The number is taken from bean.getValue(); if that value is null or empty, taps on the
        // row are still ignored.
        phone = bean.getValue();
    }

    private void showPermissionDialog() {
        TipsDialog dialog = new TipsDialog(mContext);
        dialog.setContent("您还未开启电话权限");
        dialog.setOnConfirmClickListener(new TipsDialog.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                // This opens this app's details page in system settings, where the user can grant
                // the phone permission and then tap the row again.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                        .setData(Uri.fromParts("package", getPackageName(), null));
                //这里需要设置一下
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                // The dialog is closed after the settings screen is started, so it is gone when
                // the user comes back.
                dialog.dismiss();
            }

            @Override
            public void onCancelClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

}
