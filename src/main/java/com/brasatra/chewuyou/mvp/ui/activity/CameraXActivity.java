/*
 * Capture-and-upload screen. After the CAMERA permission is granted, the button launches the
 * system camera with a FileProvider URI so the full-size photo is written to a cache file.
 * onActivityResult shows that file and asks the presenter to upload it with the stored user token.
 * upPhotoSuccess then returns the server's file URL to the caller and closes, and the photo field
 * carries the file from the launch to the result.
 */
package com.brasatra.chewuyou.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.jess.arms.di.component.AppComponent;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.app.base.BaseSuperActivity;
import com.brasatra.chewuyou.app.constant.CouponConstant;
import com.brasatra.chewuyou.di.component.DaggerCameraXComponent;
import com.brasatra.chewuyou.mvp.contract.CameraXContract;
import com.brasatra.chewuyou.mvp.model.entity.home.UpLoadPhotoBean;
import com.brasatra.chewuyou.mvp.presenter.login.CameraXPresenter;
import com.brasatra.chewuyou.mvp.utils.SharedPreferencesHelper;
import com.brasatra.chewuyou.mvp.utils.XToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.IOException;

/**
 * 拍照上传: takes a photo with the system camera, shows and uploads it, and hands the uploaded
 * URL back to the caller under CouponConstant.IMAGE_URL.
 */
@Route(path = "/activity/camerax")
public class CameraXActivity extends BaseSuperActivity<CameraXPresenter> implements CameraXContract.View {

    /**
     * Request code checked in onActivityResult; results for any other code are ignored.
     */
    int TAKE_PHOTO = 1;
    /**
     * Set each time a capture is launched and read when its result comes back, so the displayed
     * and uploaded file is the one this instance created.
     */
    private File photo;
    String token;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCameraXComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_camerax;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Read once at setup; every upload from this screen sends the same token.
        token = SharedPreferencesHelper.getInstance(mContext, true).getStringValue("USER_TOKEN");
        RxPermissions rxPermission = new RxPermissions(this);
        // The permission is requested on each click, so a user who has already granted it goes
        // straight to the camera, and a refusal gets a toast with no capture.
        findViewById(R.id.bt_take_photo).setOnClickListener(v -> rxPermission.request(Manifest.permission.CAMERA).subscribe(granted -> {
            if (granted) {
                // The millisecond timestamp gives each capture its own name, camerax<millis>.jpg,
                // so a retake never reuses the previous file.
                photo = new File(getExternalCacheDir(), "camerax" + System.currentTimeMillis() + ".jpg");
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The camera app writes through this content URI; the authority string has to
                // match the provider declared for the app, or getUriForFile fails.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(mContext, "com.brasatra.chewuyou.provider", photo));
                startActivityForResult(intent, TAKE_PHOTO);
            } else {
                XToastUtils.showShortToast("您还未开启摄像头权限");
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture returns a non-OK code, so nothing is shown or uploaded.
        if (requestCode == TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            ((ImageView) findViewById(R.id.iv_photo)).setImageBitmap(BitmapFactory.decodeFile(photo.getPath()));
            try {
                // uploadPhoto declares IOException; a failure is only printed, and the screen
                // stays open without setting a result.
                mPresenter.uploadPhoto(photo, token);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void upPhotoSuccess(UpLoadPhotoBean bean) {
        XToastUtils.showShortToast("图片上传成功");
        // RESULT_OK is set only after a successful upload, and the caller reads the URL from the
        // result Intent under CouponConstant.IMAGE_URL.
        setResult(RESULT_OK, new Intent().putExtra(CouponConstant.IMAGE_URL, bean.getFileurl()));
        finish();
    }

    @Override
    public void showMessage(String message) {

    }
}
