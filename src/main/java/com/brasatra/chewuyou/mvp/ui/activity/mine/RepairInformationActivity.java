/*
 * Shows and edits the signed-in user's repair-shop profile. On start it reads the saved token,
 * asks the presenter for the profile and fills the views in onUserInfoSuccess. Tapping the
 * portrait asks for camera and storage permissions, then offers camera or gallery; both paths crop
 * into a cache file whose URI is held in imageUri, and the crop result (request 5) previews that
 * file and uploads it. uploadPhotoSuccess stores the returned URL in logo, and the save button
 * sends token, logo and the trimmed name. imageUri, outputImage and selectedImage carry state from
 * each launched step to its result callback, so each result relies on the step that set them.
 */
package com.brasatra.chewuyou.mvp.ui.activity.mine;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.app.base.BaseSuperActivity;
import com.brasatra.chewuyou.app.manager.ImageLoaderManager;
import com.brasatra.chewuyou.app.utils.GlideEngine;
import com.brasatra.chewuyou.di.component.DaggerRepairInformationComponent;
import com.brasatra.chewuyou.mvp.contract.mine.RepairInformationContract;
import com.brasatra.chewuyou.mvp.customize.BottomDialogView;
import com.brasatra.chewuyou.mvp.customize.MyCustomizeTitleView;
import com.brasatra.chewuyou.mvp.customize.TipsDialog;
import com.brasatra.chewuyou.mvp.model.entity.home.UpLoadPhotoBean;
import com.brasatra.chewuyou.mvp.model.entity.mine.UserUserInfoBean;
import com.brasatra.chewuyou.mvp.presenter.Mine.RepairInformationPresenter;
import com.brasatra.chewuyou.mvp.utils.FileProviderUtils;
import com.brasatra.chewuyou.mvp.utils.SharedPreferencesHelper;
import com.brasatra.chewuyou.mvp.utils.XToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reached through this ARouter path; initData reads an optional "logo" string extra from the
 * launching intent.
 */
@Route(path = "/mine/activity_repair_profile")
public class RepairInformationActivity extends BaseSuperActivity<RepairInformationPresenter> implements RepairInformationContract.View {

    @BindView(R.id.title_bar)
    MyCustomizeTitleView tvTitle;
    @BindView(R.id.iv_head_portrait)
    ImageView iv_head;
    @BindView(R.id.tv_name)
    EditText et_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_shop_name)
    TextView tv_shop_name;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_shop_time)
    TextView tv_shop_time;
    @BindView(R.id.im_license)
    ImageView im_license;

    /**
     * Gallery image from the request-3 result; showYourPic queries it for a file path.
     */
    private Uri selectedImage;
    /**
     * Cache file the camera writes to and the crop writes over; the request-5 result uploads this
     * file.
     */
    private File outputImage;
    String token;
    private RxPermissions rxPermission;
    /**
     * Request codes for launched activities; onActivityResult matches the literals 1, 3, 5 and 7,
     * so a changed value here stops matching there.
     */
    int SELECT_CAR_PHOTO = 3;
    int REQUEST_CROP = 5;
    int TAKE_PHOTO = 1;
    int REQUEST_CROP_CAR_SELECT = 7;
    /**
     * Set once per activity instance, so every camera or gallery pass reuses the name
     * user_logo<time>.jpg and each new photo replaces the last one.
     */
    long time = System.currentTimeMillis();
    /**
     * Starts as the intent extra, null when absent, and is replaced by the uploaded file URL;
     * saving before an upload finishes sends the extra's value.
     */
    private String logo;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the screen's Dagger component with this activity as the contract View and injects
        // mPresenter through the members injector.
        DaggerRepairInformationComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        setDarkFont(true);
        return R.layout.activity_maintenance_information;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setTitle("个人信息");
        rxPermission = new RxPermissions(this);
        logo = getIntent().getStringExtra("logo");
        // The token is read once and reused for the profile request, every upload and the save.
        token = SharedPreferencesHelper.getInstance(mContext, true).getStringValue("USER_TOKEN");
        // The profile arrives in onUserInfoSuccess.
        mPresenter.getUserUserInfo(token);
    }

    @OnClick({R.id.iv_head_portrait, R.id.bt_user_save})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_head_portrait:
                // RxPermissions emits true only when all three are granted, so one denial leads to
                // the settings dialog instead of the chooser.
                rxPermission.request(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                ).subscribe(granted -> {
                    if (granted) {
                        showCarDialog();
                    } else {
                        showPermissionDialog();
                    }
                });
                break;
            case R.id.bt_user_save:
                // Only surrounding spaces are removed; an empty name is still sent to the
                // presenter.
                String name = et_name.getText().toString().trim();
                mPresenter.setUserInfo(token, logo, name);
                break;
            default:
                break;
        }
    }

    public void startCarCamera() {
        // Deleting and recreating leaves an empty file at the fixed name; an IOException is only
        // logged and the capture still starts.
        outputImage = new File(getExternalCacheDir(), "user_logo" + time + ".jpg");
        try {
            if (outputImage.exists()) {
                outputImage.delete();
            }
            outputImage.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(mContext, "com.brasatra.chewuyou.provider", outputImage);
        } else {
            imageUri = Uri.fromFile(outputImage);
        }
        Log.e("Main", "imageUri: " + imageUri);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the full image to imageUri, so case 1 reads that field rather than the
        // result intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, TAKE_PHOTO);
    }

    /**
     * Output target of the current camera or crop step, kept as a field because onActivityResult
     * needs it after the other app returns.
     */
    Uri imageUri;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored and the old portrait stays.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // Camera done: crop the captured file in place, imageUri being both source and
                    // output.
                    startActivityForResult(startPhotoZoom(imageUri, imageUri, 2000, 2000), REQUEST_CROP);
                    break;
                // Gallery result. The crop output goes to this app's own file, as for the camera,
                // so the picked image is left as it was; case 5 shows and uploads it.
                case 3:
                    selectedImage = data.getData();
                    outputImage = new File(getExternalCacheDir(), "user_logo" + time + ".jpg");
                    imageUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(mContext, "com.brasatra.chewuyou.provider", outputImage) : Uri.fromFile(outputImage);
                    Intent intent = startPhotoZoom(selectedImage, imageUri, 2000, 2000);
                    // Lets the crop app write to the output URI, which is a different URI from the
                    // picked source.
                    FileProviderUtils.grantUriPermission(this, intent, imageUri);
                    startActivityForResult(intent, REQUEST_CROP);
                    break;
                case 5:
                    // Decodes the cropped file at full size for the preview, then uploads the same
                    // file; uploadPhotoSuccess later stores its URL.
                    try (InputStream in = getContentResolver().openInputStream(imageUri)) {
                        Bitmap bit = BitmapFactory.decodeStream(in);
                        iv_head.setImageBitmap(bit);
                        mPresenter.uploadPhoto(outputImage, token);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case 7:
                    try {
                        if (data != null) {
                            // Reads the path of selectedImage, so it depends on a gallery pick
                            // having set that field.
                            showYourPic(iv_head);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void showCarDialog() {
        BottomDialogView bottomDialogView = new BottomDialogView(mContext);
        bottomDialogView.setOnClickItemListener(new BottomDialogView.OnClickItemListener() {
            @Override
            public void onTakePhoto() {
                startCarCamera();
                // The dialog is closed after the camera is launched.
                if (bottomDialogView.isShowing()) {
                    bottomDialogView.dismiss();
                }
            }

            @Override
            public void onPhoto() {
                Log.e("CouponPayActivity", "onPhoto: ");
                // The picked image returns to onActivityResult with request code 3.
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, SELECT_CAR_PHOTO);
                if (bottomDialogView.isShowing()) {
                    bottomDialogView.dismiss();
                }
            }
        });
        bottomDialogView.show();
    }

    /**
     * Builds a system crop intent reading uri and writing to mImagePath, with x and y as aspect
     * and output size; for example 2000, 2000 asks for a square crop scaled to 2000 by 2000
     * pixels.
     */
    public Intent startPhotoZoom(Uri uri, Uri mImagePath, int x, int y) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //判断如果系统版本>=7.0
            FileProviderUtils.grantUriPermission(this, intent, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mImagePath);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("circleCrop", "true"); // 圆形
        // On devices reporting HUAWEI the aspect extras get these fixed values while outputX and
        // outputY keep x and y.
        if (Build.MANUFACTURER.equals("HUAWEI")) {
            intent.putExtra("aspectX", 9998);
            intent.putExtra("aspectY", 9999);
        } else {
            intent.putExtra("aspectX", x);
            intent.putExtra("aspectY", y);
        }
        intent.putExtra("outputX", x);
        intent.putExtra("outputY", y);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);// 去黑边
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // With return-data false the crop writes to EXTRA_OUTPUT instead of returning a bitmap in
        // the intent, which is why case 5 opens imageUri.
        intent.putExtra("return-data", false);
        return intent;
    }

    /**
     * Resolves selectedImage to a file path through the MediaStore DATA column, uploads that file,
     * then shows a downsampled preview; it returns without uploading when the query, row or path
     * is missing.
     */
    private void showYourPic(ImageView photo) throws IOException {
        String imagePath;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(selectedImage, proj, null, null, null);
        if (cursor == null) {
            return;
        }
        boolean hasRow = cursor.moveToFirst();
        int column_index = cursor.getColumnIndex(proj[0]);
        // No row, or no DATA column as newer providers give, counts as no path.
        imagePath = hasRow && column_index >= 0 ? cursor.getString(column_index) : null;
        cursor.close();
        if (imagePath == null || imagePath.equals("")) {
            return;
        }
        File file = new File(imagePath);
        // The upload starts before the preview is decoded, so a decode failure does not stop it.
        mPresenter.uploadPhoto(file, token);
        // 按宽度 300 计算采样率
        int previewWidth = 300;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // The first pass reads only the image size without allocating pixels.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, opts);
        // For a 1200-pixel-wide image inSampleSize is 1200 / 300 = 4, giving a preview about 300
        // pixels wide; widths up to 300 decode at full size.
        if (opts.outWidth > previewWidth) {
            opts.inSampleSize = opts.outWidth / previewWidth;
        } else {
            opts.inSampleSize = 1;
        }
        opts.inJustDecodeBounds = false;
        Bitmap bm = BitmapFactory.decodeFile(imagePath, opts);

        photo.setImageBitmap(bm);
        photo.setMaxHeight(350);
        photo.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUserInfoSuccess(UserUserInfoBean userInfoBean) {
        // Fills the form from the profile; logo is not taken from it, so it keeps the intent extra
        // until an upload.
        ImageLoaderManager.load(mContext, userInfoBean.getLogo(), iv_head, R.drawable.icon_mine_head_portrait, R.drawable.icon_mine_head_portrait);
        et_name.setText(userInfoBean.getUsername());
        tv_phone.setText(userInfoBean.getMobile());
        tv_time.setText(userInfoBean.getCreatetime());
        tv_shop_name.setText(userInfoBean.getTitle());
        // Shop hours show as begin-end, and the address joins city, town and address with spaces.
        tv_shop_time.setText(userInfoBean.getBegintime() + "-" + userInfoBean.getEndtime());
        tv_address.setText(userInfoBean.getCity() + " " + userInfoBean.getTown() + " " + userInfoBean.getAddress());
        GlideEngine.createGlideEngine().loadImage(mContext, userInfoBean.getBusinesslicense(), im_license);
    }

    @Override
    public void setUserInfoSuccess() {
        XToastUtils.showShortToast("信息提交成功！");
        // The screen closes only once the presenter reports the save succeeded.
        finish();
    }

    @Override
    public void uploadPhotoSuccess(UpLoadPhotoBean bean) {
        // Only after this does the save button send the new image.
        logo = bean.getFileurl();
        XToastUtils.showShortToast("图片上传成功");
    }

    /**
     * No loading or message UI: presenter calls to these two methods do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * 弹出这个弹窗， 跳转到授权页面
     */
    private void showPermissionDialog() {
        TipsDialog dialog = new TipsDialog(mContext);
        dialog.setContent("您还未开启摄像头和读取权限");
        dialog.setOnConfirmClickListener(new TipsDialog.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                // Opens this app's system settings page so the user can grant permissions; tapping
                // the portrait again rechecks them.
                Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.fromParts("package", getPackageName(), null));
                localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(localIntent);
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
