/*
 * Loads the user's profile into the avatar, name and phone views on start and sends the edited
 * name with the current avatar URL when save is tapped. An avatar tap goes through a permission
 * request and a bottom dialog to either the camera or the gallery, and onActivityResult previews
 * and uploads whichever file comes back. Views and listeners are set up by hand in initData, and
 * server results arrive through the View callbacks below.
 */
package com.brasatra.chewuyou.mvp.ui.activity.mine;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.jess.arms.di.component.AppComponent;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.app.base.BaseSuperActivity;
import com.brasatra.chewuyou.app.manager.ImageLoaderManager;
import com.brasatra.chewuyou.di.component.DaggerPersonInformationComponent;
import com.brasatra.chewuyou.mvp.contract.mine.PersonInformationContract;
import com.brasatra.chewuyou.mvp.customize.BottomDialogView;
import com.brasatra.chewuyou.mvp.model.entity.home.UpLoadPhotoBean;
import com.brasatra.chewuyou.mvp.model.entity.mine.UserUserInfoBean;
import com.brasatra.chewuyou.mvp.presenter.login.PersonInformationPresenter;
import com.brasatra.chewuyou.mvp.utils.SharedPreferencesHelper;
import com.brasatra.chewuyou.mvp.utils.XToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.IOException;

/**
 * 司机-个人资料: avatar and name, the phone shown only. A new avatar is uploaded at once and its URL
 * kept in logo, which the save button sends with the name.
 */
@Route(path = "/mine/activity_personal_profile")
public class PersonInformationActivity extends BaseSuperActivity<PersonInformationPresenter> implements PersonInformationContract.View {

    ImageView iv_head;
    EditText et_name;
    TextView tv_phone;
    /**
     * Stored user token read in initData and passed to every presenter call.
     */
    String token;
    /**
     * Holds the avatar URL to save: first the loaded one, then the URL from each successful
     * upload.
     */
    private String logo;
    /**
     * Camera target file; onActivityResult starts from it and swaps in the gallery file for
     * SELECT_PHOTO.
     */
    private File outputImage;
    private RxPermissions rxPermission;
    /**
     * Request codes that onActivityResult uses to tell a camera result from a gallery pick.
     */
    int TAKE_PHOTO = 1;
    int SELECT_PHOTO = 3;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPersonInformationComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        setDarkFont(true);
        return R.layout.activity_person_information;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Found by id before any listener or request uses them; the avatar id is iv_head_portrait
        // and the name input's id is tv_name.
        iv_head = findViewById(R.id.iv_head_portrait);
        et_name = findViewById(R.id.tv_name);
        tv_phone = findViewById(R.id.tv_phone);
        // Kept in a field so every avatar tap reuses the same RxPermissions instance.
        rxPermission = new RxPermissions(this);
        token = SharedPreferencesHelper.getInstance(mContext, true).getStringValue("USER_TOKEN");
        // Each tap requests all three permissions; granted is true only when all are granted, and
        // only then does the picker dialog show.
        iv_head.setOnClickListener(v -> rxPermission.request(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        ).subscribe(granted -> {
            if (granted) {
                showPhotoDialog();
            } else {
                XToastUtils.showShortToast("您还未开启摄像头和读取权限");
            }
        }));
        // Save sends whatever logo holds now, which is the loaded URL if no new photo was
        // uploaded, with the trimmed name.
        findViewById(R.id.bt_user_save).setOnClickListener(v -> mPresenter.setUserInfo(token, logo, et_name.getText().toString().trim()));
        // The profile arrives in onUserInfoSuccess.
        mPresenter.getUserUserInfo(token);
    }

    private void showPhotoDialog() {
        BottomDialogView bottomDialogView = new BottomDialogView(mContext);
        bottomDialogView.setOnClickItemListener(new BottomDialogView.OnClickItemListener() {
            @Override
            public void onTakePhoto() {
                // Each shot gets a new timestamped file in the external cache, which
                // onActivityResult reads back.
                outputImage = new File(getExternalCacheDir(), "user_logo" + System.currentTimeMillis() + ".jpg");
                // Same FileProvider authority as CreateBillActivity; the camera writes through
                // this content URI.
                Uri imageUri = FileProvider.getUriForFile(mContext, "com.brasatra.chewuyou.provider", outputImage);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(intent, TAKE_PHOTO);
                // The dialog closes after the intent starts, for either choice.
                bottomDialogView.dismiss();
            }

            @Override
            public void onPhoto() {
                // Picking from the external images collection returns the chosen image's content
                // URI in the result data.
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, SELECT_PHOTO);
                bottomDialogView.dismiss();
            }
        });
        bottomDialogView.show();
    }

    /**
     * The camera wrote into outputImage; a picked image is resolved to its file through the
     * MediaStore DATA column. Either file is shown and uploaded.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or pick leaves the avatar and logo unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        File file = outputImage;
        if (requestCode == SELECT_PHOTO) {
            // Only the DATA column is queried; its value is the image's file path.
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(data.getData(), proj, null, null, null);
            cursor.moveToFirst();
            file = new File(cursor.getString(cursor.getColumnIndex(proj[0])));
            cursor.close();
        }
        // The preview is decoded from the file before the upload starts.
        iv_head.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
        try {
            // The upload result lands in uploadPhotoSuccess, which replaces logo.
            mPresenter.uploadPhoto(file, token);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUserInfoSuccess(UserUserInfoBean userInfo) {
        // Keeping the loaded URL means a save without a new photo sends it back unchanged.
        logo = userInfo.getLogo();
        ImageLoaderManager.load(mContext, logo, iv_head, R.drawable.icon_mine_head_portrait, R.drawable.icon_mine_head_portrait);
        et_name.setText(userInfo.getUsername());
        tv_phone.setText(userInfo.getMobile());
    }

    @Override
    public void setUserInfoSuccess() {
        // finish only marks this screen to close, so the navigation below still runs.
        XToastUtils.showShortToast("信息提交成功！");
        finish();
        // from the role choice the driver goes on to the main screen, as the repair-shop and dealer forms do
        if (getIntent().getBooleanExtra("fromSelect", false)) {
            ARouter.getInstance().build("/activity/main").navigation();
        }
    }

    @Override
    public void uploadPhotoSuccess(UpLoadPhotoBean bean) {
        // Later uploads overwrite earlier ones; only the last URL is saved.
        logo = bean.getFileurl();
        XToastUtils.showShortToast("图片上传成功");
    }

    @Override
    public void showMessage(String message) {

    }
}
