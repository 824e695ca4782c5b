/*
 * Shows and edits the signed-in user's shop profile. On start it reads the saved token, asks the
 * presenter for the profile and fills the views in onUserInfoSuccess. Tapping the avatar asks for
 * camera and storage permissions, then offers camera or gallery. Either path ends in a square crop
 * written to one cache file, which case 5 of onActivityResult shows and uploads.
 * uploadPhotoSuccess stores the returned URL in logo, and the save button sends the token, logo
 * and trimmed name, closing the screen once the presenter reports success.
 */
package com.brasatra.chewuyou.mvp.ui.activity.mine;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.app.base.BaseSuperActivity;
import com.brasatra.chewuyou.app.manager.ImageLoaderManager;
import com.brasatra.chewuyou.app.utils.GlideEngine;
import com.brasatra.chewuyou.di.component.DaggerShopInformationComponent;
import com.brasatra.chewuyou.mvp.contract.mine.ShopInformationContract;
import com.brasatra.chewuyou.mvp.customize.BottomDialogView;
import com.brasatra.chewuyou.mvp.customize.MyCustomizeTitleView;
import com.brasatra.chewuyou.mvp.customize.TipsDialog;
import com.brasatra.chewuyou.mvp.model.entity.home.UpLoadPhotoBean;
import com.brasatra.chewuyou.mvp.model.entity.mine.UserUserInfoBean;
import com.brasatra.chewuyou.mvp.presenter.Mine.ShopInformationPresenter;
import com.brasatra.chewuyou.mvp.utils.FileProviderUtils;
import com.brasatra.chewuyou.mvp.utils.SharedPreferencesHelper;
import com.brasatra.chewuyou.mvp.utils.XToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Registered under this router path so the screen can be opened by path rather than by class.
 */
@Route(path = "/mine/activity_shop_profile")
public class ShopInformationActivity extends BaseSuperActivity<ShopInformationPresenter> implements ShopInformationContract.View{
    @BindView(R.id.title_bar)
    MyCustomizeTitleView tvTitle;
    @BindView(R.id.im_shop_photo)
    ImageView im_shop_photo;
    @BindView(R.id.im_license)
    ImageView im_license;
    @BindView(R.id.iv_head_portrait)
    ImageView iv_head;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_name)
    EditText et_name;
    @BindView(R.id.tv_shop_name)
    TextView tv_shop_name;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_time)
    TextView tv_time;
    /**
     * Request codes; onActivityResult matches them as the literals 1, 3, 5 and 7, so a changed
     * value here must be changed there too.
     */
    int  SELECT_CAR_PHOTO = 3;//相册选择
    int REQUEST_CROP = 5;//裁剪
    int TAKE_PHOTO = 1;//相机
    int REQUEST_CROP_CAR_SELECT =7;//相册选择--裁剪
    private RxPermissions rxPermission;
    /**
     * Set once when the activity is created, so every camera shot and gallery crop in one activity
     * instance reuses the same cache file name and replaces the previous image.
     */
    long time = System.currentTimeMillis(); //获取系统时间
    /**
     * The cache file the crop writes into; case 5 uploads this file.
     */
    private File outputImage;
    /**
     * URI of outputImage given to the camera and crop apps; case 5 reads the cropped image back
     * through it.
     */
    Uri imageUri;
    private Uri selectedImage;
    String token;
    /**
     * Avatar URL sent on save: the profile's logo at first, replaced by the upload result once a
     * new photo finishes uploading; a save before that sends the old URL.
     */
    private String logo;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects the presenter,
        // which initData and the click handlers use through mPresenter.
        DaggerShopInformationComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        setDarkFont(true);
        return R.layout.activity_shop_information;
    }



    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setTitle("个人信息");
        rxPermission = new RxPermissions(ShopInformationActivity.this);
        // Token stored under USER_TOKEN; every presenter call on this screen passes it.
        token = SharedPreferencesHelper.getInstance(mContext,true).getStringValue("USER_TOKEN");
        mPresenter.getUserUserInfo(token);
    }
    @OnClick({R.id.iv_head_portrait,R.id.bt_user_save})
    public void onClickView(View view){
        switch (view.getId()){
            case R.id.iv_head_portrait:
                // The three permissions are requested together, and granted is true only if all of
                // them are granted; otherwise the user is pointed to the app settings.
                rxPermission.request(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
                    if (granted) {
                        showCarDialog();
                    } else {
                        showPermissionDialog();
                    }
                });
                break;
            case R.id.bt_user_save:
                // logo is sent as it stands: the loaded profile URL, or the URL from the last
                // finished upload.
                mPresenter.setUserInfo(token,logo,et_name.getText().toString().trim());
                break;

        }
    }

    /**
     * Prepares an empty cache file and launches the camera to write into it. On API 24 and up the
     * file is exposed through the app's FileProvider authority, because a file URI passed to
     * another app throws there; older versions use a plain file URI. The shot returns as request
     * code 1, which crops that same URI in place.
     */
    public void  startCarCamera() {
        //创建File对象，用于存储拍照后生成的照片
        outputImage = new File(getExternalCacheDir(), "user_logo"+time+".jpg");
        try {
            if (outputImage.exists()) {
                outputImage.delete();
            }
            // A failure here is only logged, and the camera is still started with the URI.
            outputImage.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(mContext,"com.brasatra.chewuyou.provider", outputImage);
        } else {
            imageUri = Uri.fromFile(outputImage);
        }
        Log.e("Main", "imageUri: "+imageUri );
        //启动相机程序
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent,TAKE_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results fall through, so the avatar stays unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // Camera result: the shot is cropped in place, with imageUri as both source
                    // and output, at 2000 by 2000.
                    startActivityForResult(startPhotoZoom(imageUri, imageUri, 2000, 2000), REQUEST_CROP);
                    break;
                case 3:
                    // The crop writes into this app's own file, as for the camera, not over the
                    // picked gallery image; case 5 then shows and uploads it.
                    selectedImage = data.getData();
                    // Same file name as the camera path, because time is fixed for the activity
                    // instance.
                    outputImage = new File(getExternalCacheDir(), "user_logo"+time+".jpg");
                    imageUri = Build.VERSION.SDK_INT >= 24 ? FileProvider.getUriForFile(mContext,"com.brasatra.chewuyou.provider", outputImage) : Uri.fromFile(outputImage);
                    Intent crop = startPhotoZoom(selectedImage, imageUri, 2000, 2000);
                    // Grants the crop app access to the output URI; startPhotoZoom grants only the
                    // source URI.
                    FileProviderUtils.grantUriPermission(ShopInformationActivity.this, crop, imageUri);
                    startActivityForResult(crop, REQUEST_CROP);
                    break;
                case 5:
                    // Shows the cropped image read through imageUri and uploads outputImage; both
                    // refer to the same cache file. If the stream cannot be opened, a toast is
                    // shown and nothing is uploaded.
                    try (InputStream in = getContentResolver().openInputStream(imageUri)) {
                        Bitmap bitmap = BitmapFactory.decodeStream(in);
                        iv_head.setImageBitmap(bitmap);
                        mPresenter.uploadPhoto(outputImage,token);
                    } catch (IOException e) {
                        e.printStackTrace();
                        XToastUtils.showShortToast("图片读取失败");
                    }
                    break;
                case 7:
                    // Reads the picked image's path from selectedImage and uploads it without
                    // cropping.
                    if (data != null) {
                        try {
                            showYourPic(iv_head);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        }

    }

    //裁剪功能的实现
    public Intent startPhotoZoom(Uri uri, Uri mImagePath, int sizeX, int sizeY) {
        // return-data is false, so the crop result stays out of the returned Intent and callers
        // read the JPEG from mImagePath instead.
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= 24) {
            // On API 24+ the crop app reads, and after a camera shot writes back to, this content
            // URI, so it needs both read and write grants.
            FileProviderUtils.grantUriPermission(ShopInformationActivity.this, intent, uri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);

        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mImagePath);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("circleCrop", "true");

        // aspectX, aspectY 是宽高的比例，这里设置的是正方形
        // outputX,outputY 是剪裁图片的宽高
        if (Build.MANUFACTURER.equals("HUAWEI")) {
            intent.putExtra("aspectX", 9998);
            intent.putExtra("aspectY", 9999);
        } else {
            intent.putExtra("aspectX", sizeX);
            intent.putExtra("aspectY", sizeY);
        }
        intent.putExtra("outputX", sizeX);
        intent.putExtra("outputY", sizeY);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("return-data", false);
        return intent;
    }

    /**
     * Looks up the file path of selectedImage through the DATA column, uploads that file, then
     * shows a downsampled copy. For a 1200 px wide image, the bounds-only first decode gives scale
     * 1200 / 300 = 4, so the shown bitmap is about 300 px wide. Widths under 300 give 0, which is
     * raised to 1.
     */
    private void showYourPic(ImageView ivPicture) throws IOException {
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        //查询我们需要的数据
        Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
        if (cursor == null) {
            return;
        }
        boolean hasRow = cursor.moveToFirst();
        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
        // No row, or no DATA column as newer providers give, counts as no path.
        String picturePath = hasRow && columnIndex >= 0 ? cursor.getString(columnIndex) : null;
        cursor.close();

        if (picturePath == null || picturePath.equals("")) {
            return;
        }
        File file = new File(picturePath);
        // The upload starts before decoding, so it runs even if the preview cannot be decoded.
        mPresenter.uploadPhoto(file,token);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        Bitmap mBitmap = BitmapFactory.decodeFile(picturePath, opts);
        int scale = (int)(opts.outWidth / (float)300);
        if (scale <= 0) {
            scale = 1;
        }
        opts.inSampleSize = scale;
        opts.inJustDecodeBounds = false;
        mBitmap = BitmapFactory.decodeFile(picturePath, opts);
        ivPicture.setImageBitmap(mBitmap);
        ivPicture.setMaxHeight(350);
        ivPicture.setVisibility(View.VISIBLE);

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void onUserInfoSuccess(UserUserInfoBean user) {
        // Keeps the loaded logo so that a save without a new upload resends it.
        logo = user.getLogo();
        ImageLoaderManager.load(mContext, user.getLogo(), iv_head, R.drawable.icon_mine_head_portrait, R.drawable.icon_mine_head_portrait);
        et_name.setText(user.getUsername());
        tv_phone.setText(user.getMobile());
        tv_time.setText(user.getCreatetime());
        tv_shop_name.setText(user.getTitle());
        tv_address.setText(user.getCity()+" "+user.getTown()+" "+user.getAddress());
        GlideEngine.createGlideEngine().loadImage( mContext, user.getBusinesslicense(), im_license);
        GlideEngine.createGlideEngine().loadImage( mContext, user.getDoorstepphoto(), im_shop_photo);
    }

    @Override
    public void setUserInfoSuccess() {
        XToastUtils.showShortToast("信息提交成功！");
        // The screen closes only after the presenter reports that the save succeeded.
        finish();
    }

    @Override
    public void uploadPhotoSuccess(UpLoadPhotoBean bean) {
        // Replaces logo with the uploaded file's URL; the avatar view was already updated locally
        // before the upload.
        logo = bean.getFileurl();
        XToastUtils.showShortToast("图片上传成功");
    }
    /**
     * Bottom sheet offering camera or gallery; each choice starts its request first and then
     * dismisses the sheet.
     */
    private void showCarDialog(){
        BottomDialogView baseBottomDialogView = new BottomDialogView(mContext);
        baseBottomDialogView.setOnClickItemListener(new BottomDialogView.OnClickItemListener() {
            @Override
            public void onTakePhoto() {
                startCarCamera();//相机
                if (baseBottomDialogView.isShowing()) {
                    baseBottomDialogView.dismiss();
                }
            }

            @Override
            public void onPhoto() {
                Log.e("CouponPayActivity", "onPhoto: ");
//相册
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, SELECT_CAR_PHOTO);
                if (baseBottomDialogView.isShowing()) {
                    baseBottomDialogView.dismiss();
                }
            }
        });
        baseBottomDialogView.show();
    }


    /**
     * Shown when any of the three permissions is refused; confirm opens this app's system details
     * screen, where permissions can be changed, in a new task.
     */
    private void showPermissionDialog() {
        TipsDialog dialog = new TipsDialog(mContext);
        dialog.setContent("您还未开启摄像头和读取权限");
        dialog.setOnConfirmClickListener(new TipsDialog.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", getPackageName(), null));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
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
