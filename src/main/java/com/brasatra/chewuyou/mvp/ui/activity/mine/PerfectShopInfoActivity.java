/*
 * Collects a shop's contact details plus two photos, a business licence and a shop-front picture,
 * and submits them through the presenter for review. Tapping either image first asks for camera
 * and storage permissions, then offers a bottom dialog to shoot or pick a picture. The result
 * comes back through onActivityResult, which shows and uploads the picture tagged with the boolean
 * select. The presenter answers through uploadPhotoSuccess, which stores the returned URL in SHOP
 * or SHOP_HEAD according to that flag. Submit calls perfectShop only when every text field and
 * both URLs are filled; on success the screen closes and routes to the main activity.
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
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.app.base.BaseSuperActivity;
import com.brasatra.chewuyou.di.component.DaggerPerfectShopInfoComponent;
import com.brasatra.chewuyou.mvp.contract.mine.PerfectShopInfoContract;
import com.brasatra.chewuyou.mvp.customize.BottomDialogView;
import com.brasatra.chewuyou.mvp.customize.MyCustomizeTitleView;
import com.brasatra.chewuyou.mvp.customize.TipsDialog;
import com.brasatra.chewuyou.mvp.model.entity.home.UpLoadPhotoBean;
import com.brasatra.chewuyou.mvp.presenter.login.PerfectShopInfoPresenter;
import com.brasatra.chewuyou.mvp.utils.FileProviderUtils;
import com.brasatra.chewuyou.mvp.utils.SharedPreferencesHelper;
import com.brasatra.chewuyou.mvp.utils.XEmptyUtils;
import com.brasatra.chewuyou.mvp.utils.XToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * 完善门店
 */
@Route(path = "/mine/activity_perfect_shop")
public class PerfectShopInfoActivity extends BaseSuperActivity<PerfectShopInfoPresenter> implements PerfectShopInfoContract.View {

    /**
     * Request codes matched in onActivityResult; the camera and gallery launches in this class
     * start directly with 5, 6, 7 and 8, whose branches show and upload the photo.
     */
    int TAKE_PHOTO = 1;
    int TAKE_LICENCE_PHOTO = 2;
    int SELECT_CAR_PHOTO = 3;
    int REQUEST_CROP = 5;
    int SELECT_LICENCE_PHOTO = 4;
    int REQUEST_CROP_LICENCE = 6;
    int REQUEST_CROP_CAR_SELECT = 7;
    int REQUEST_CROP_LICENCE_SELECT = 8;
    @BindView(R.id.iv_shop)
    ImageView iv_shop;
    @BindView(R.id.iv_shop_head)
    ImageView iv_shop_head;
    @BindView(R.id.tv_name)
    EditText tv_name;
    @BindView(R.id.tv_phone)
    EditText tv_phone;
    @BindView(R.id.tv_shop_name)
    EditText tv_shop_name;
    @BindView(R.id.tv_address)
    EditText tv_address;
    @BindView(R.id.title_bar)
    MyCustomizeTitleView tvTitle;
    /**
     * Kept in a field because the code 5 branch uploads this same File after the camera returns.
     */
    private File outputImage;
    /**
     * Shared by both camera paths, so whichever camera was opened last sets it; codes 5 and 6 read
     * the picture back through it.
     */
    Uri imageUri;
    /**
     * Read once in initData; an empty token stops submit with a login prompt.
     */
    String token;
    /**
     * Decides where the next upload's result goes: true fills SHOP (licence photo), false fills
     * SHOP_HEAD (shop front photo). Each upload carries the value it started with.
     */
    private boolean select = true;
    /**
     * Remote URLs set only by uploadPhotoSuccess; each stays null until its upload succeeds, and
     * this is what the submit checks test.
     */
    String SHOP_HEAD;
    String SHOP;
    private RxPermissions rxPermission;
    /**
     * Content URI of the picked gallery image, which showYourPic queries for a file path.
     */
    private Uri selectedImage;
    private File licenceImage;
    /**
     * Taken once when the activity is created, so every shot by this instance reuses the same two
     * file names and a new shot replaces the previous file.
     */
    long time = System.currentTimeMillis();

    /**
     * Builds the Dagger component with this activity as the contract view and injects it, which is
     * how mPresenter gets set.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPerfectShopInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Returns the layout id for the base class to inflate, after asking for dark status-bar text.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        setDarkFont(true);
        return R.layout.activity_perfect_shop;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setTitle("个人信息");
        //初始化台头
        token = SharedPreferencesHelper.getInstance(mContext, true).getStringValue("USER_TOKEN");
        // request on this object emits a single true only when every requested permission is
        // granted.
        rxPermission = new RxPermissions(this);

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @OnClick({R.id.bt_commit, R.id.iv_shop, R.id.iv_shop_head})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_shop://营业执照
                //判断权限
                rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                showCarDialog();

                            } else {
                                showPermissionDialog();
                            }
                        });


                break;
            case R.id.iv_shop_head://门店头像
                //判断权限
                rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                showPhotoDialog();

                            } else {
                                showPermissionDialog();
                            }
                        });
                break;
            case R.id.bt_commit://提交
                Log.e("PerfectShopInfoActivity", "onClickView: tv_name:" + tv_name.getText().toString().trim() + "tv_phone:" +
                        tv_phone.getText().toString().trim() + "tv_shop_name:" + tv_shop_name.getText().toString().trim() + "tv_address:" + tv_address.getText().toString().trim()
                        + "SHOP:" + SHOP + "SHOP_HEAD:" + SHOP_HEAD);
                // Checks run in this order and stop at the first failure with a toast, so an empty
                // phone is reported before a missing shop name; the photo checks also catch an
                // upload still in flight, since the URL is set only on success.
                if (XEmptyUtils.isEmpty(token)) {
                    XToastUtils.showToast("请先登录");
                    return;
                }
                if (XEmptyUtils.isEmpty(tv_name.getText().toString().trim())) {
                    XToastUtils.showToast("请输入联系人");
                    return;
                }
                if (XEmptyUtils.isEmpty(tv_phone.getText().toString().trim())) {
                    XToastUtils.showToast("请输入联系电话");
                    return;
                }
                if (XEmptyUtils.isEmpty(tv_shop_name.getText().toString().trim())) {
                    XToastUtils.showToast("请输入门店名称");
                    return;
                }
                if (XEmptyUtils.isEmpty(tv_address.getText().toString().trim())) {
                    XToastUtils.showToast("请输入地址");
                    return;
                }
                if (XEmptyUtils.isEmpty(SHOP)) {
                    XToastUtils.showToast("请上传营业执照，如已上传，请等待上传完成");
                    return;
                }
                if (XEmptyUtils.isEmpty(SHOP_HEAD)) {
                    XToastUtils.showToast("请上传门头照片，如已上传，请等待上传完成");
                    return;
                }

                // All text is trimmed before sending; success comes back through perfectShop().
                mPresenter.perfectShop(token, tv_name.getText().toString().trim(), tv_phone.getText().toString().trim(),
                        tv_shop_name.getText().toString().trim(), tv_address.getText().toString().trim(), SHOP, SHOP_HEAD);
                break;
        }
    }


    public void startCarCamera() {
        //拍照
        //创建File对象，用于存储拍照后的图片
        outputImage = new File(getExternalCacheDir(), "shop" + time + ".jpg");
        try {
            if (outputImage.exists()) {
                outputImage.delete();
            }
            outputImage.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        /**
         * android 7.0以上版本的uri会改变
         * */
        if (Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(mContext, "com.brasatra.chewuyou.provider", outputImage);
        } else {
            imageUri = Uri.fromFile(outputImage);
        }
        Log.e("Main", "imageUri: " + imageUri);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // The result arrives as code 5, which goes straight to display and upload of outputImage
        // without cropping.
        startActivityForResult(intent, REQUEST_CROP);
    }

    /**
     * Same flow as startCarCamera for the shop-front photo; it returns as code 6, and the URL
     * lands in SHOP_HEAD.
     */
    public void startLicenceCamera() {
        //拍照
        //创建File对象，用于存储拍照后的图片
        licenceImage = new File(getExternalCacheDir(), "shop_head" + time + ".jpg");
        try {
            if (licenceImage.exists()) {
                licenceImage.delete();
            }
            licenceImage.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        /**
         * android 7.0以上版本的uri会改变
         * */
        if (Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(mContext, "com.brasatra.chewuyou.provider", licenceImage);
        } else {
            imageUri = Uri.fromFile(licenceImage);
        }
        Log.e("Main", "imageUri: " + imageUri);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, REQUEST_CROP_LICENCE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results fall through, leaving any earlier preview and URL in place.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Codes 1 to 4 pass the image to a crop activity that writes back over the same
                // URI and return with the matching code 5 to 8.
                case 1://照相返回
                    select = true;
                    //裁剪图片
                    startActivityForResult(startPhotoZoom(imageUri, imageUri, 2000, 2000), REQUEST_CROP);
                    break;
                case 2:
                    select = false;
                    //裁剪图片
                    startActivityForResult(startPhotoZoom(imageUri, imageUri, 2000, 2000), REQUEST_CROP_LICENCE);
                    break;
                case 3:
                    select = true;
                    // For a picked image the same content URI serves as both crop input and crop
                    // output.
                    Uri uri = data.getData();
                    selectedImage = uri;
                    startActivityForResult(startPhotoZoom(uri, uri, 2000, 2000), REQUEST_CROP_CAR_SELECT);
                    break;
                case 4:
                    select = false;
                    Uri licenceUri = data.getData();
                    selectedImage = licenceUri;
                    startActivityForResult(startPhotoZoom(licenceUri, licenceUri, 2000, 2000), REQUEST_CROP_LICENCE_SELECT);
                    break;
                case 5://裁剪拍照
                    select = true;
                    // Decodes the full image for the preview, then uploads the camera file; select
                    // true sends the resulting URL to SHOP.
                    try (InputStream in = getContentResolver().openInputStream(imageUri)) {
                        Bitmap bitmap = BitmapFactory.decodeStream(in);
                        iv_shop.setImageBitmap(bitmap);
                        mPresenter.uploadPhoto(outputImage, token, select);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case 6:
                    select = false;
                    //获取裁剪后的图片，并显示出来
                    try (InputStream in = getContentResolver().openInputStream(imageUri)) {
                        Bitmap bitmap = BitmapFactory.decodeStream(in);
                        iv_shop_head.setImageBitmap(bitmap);
                        mPresenter.uploadPhoto(licenceImage, token, select);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case 7://裁剪选择照片
                    select = true;
                    // Code 7 receives the gallery pick itself; showYourPic resolves it to a file
                    // path before uploading.
                    if (data != null) {
                        selectedImage = data.getData();
                        try {
                            showYourPic(iv_shop);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 8://裁剪选择门头照片
                    // Mirrors code 7 for the shop-front image, with select false so the URL lands
                    // in SHOP_HEAD.
                    select = false;
                    selectedImage = data.getData();
                    try {
                        showYourPic(iv_shop_head);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
            }

        }

    }


    /**
     * Choice dialog for the licence image: the camera goes through startCarCamera, and a gallery
     * pick returns with code 7; the dialog is dismissed after either choice.
     */
    private void showCarDialog() {
        BottomDialogView bottomDialogView = new BottomDialogView(mContext);
        bottomDialogView.setOnClickItemListener(new BottomDialogView.OnClickItemListener() {
            @Override
            public void onTakePhoto() {
                startCarCamera();
                if (bottomDialogView.isShowing()) {
                    bottomDialogView.dismiss();
                }
            }

            @Override
            public void onPhoto() {
                Log.e("CouponPayActivity", "onPhoto: ");
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, REQUEST_CROP_CAR_SELECT);
                if (bottomDialogView.isShowing()) {
                    bottomDialogView.dismiss();
                }
            }
        });
        bottomDialogView.show();

    }

    /**
     * Mirrors showCarDialog for the shop-front image: the camera goes through startLicenceCamera,
     * and a gallery pick returns with code 8.
     */
    private void showPhotoDialog() {
        BottomDialogView bottomDialogView = new BottomDialogView(mContext);
        bottomDialogView.setOnClickItemListener(new BottomDialogView.OnClickItemListener() {
            @Override
            public void onTakePhoto() {
                startLicenceCamera();
                if (bottomDialogView.isShowing()) {
                    bottomDialogView.dismiss();
                }
            }

            @Override
            public void onPhoto() {
                Log.e("CouponPayActivity", "onPhoto: ");
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, REQUEST_CROP_LICENCE_SELECT);
                if (bottomDialogView.isShowing()) {
                    bottomDialogView.dismiss();
                }
            }
        });
        bottomDialogView.show();

    }

    /**
     * Only builds the crop intent, without starting it. uri is the input image and mImagePath the
     * output; with return-data false, the crop comes back in that file rather than in the result
     * Intent.
     */
    public Intent startPhotoZoom(Uri uri, Uri mImagePath, int sizeX, int sizeY) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        //此处适配android7.0
        if (Build.VERSION.SDK_INT >= 24) {
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            FileProviderUtils.grantUriPermission(this, intent, uri);
            // The crop app gets both grants because it reads the source and writes the output
            // through the URIs.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mImagePath);
        intent.setDataAndType(uri, "image/*");

        //设置裁剪框的宽高比
        //设置是否显示头像预览
        intent.putExtra("crop", "true");
        intent.putExtra("circleCrop", "true");
        // On that manufacturer a fixed aspect pair is sent in place of sizeX and sizeY; elsewhere
        // the callers' 2000 by 2000 gives a square box.
        if (Build.MANUFACTURER.equals("HUAWEI")) {
            intent.putExtra("aspectX", 9998);
            intent.putExtra("aspectY", 9999);
        } else {
            intent.putExtra("aspectX", sizeX);
            intent.putExtra("aspectY", sizeY);
        }

        // aspectX aspectY 是裁剪框宽高的比例
        intent.putExtra("outputX", sizeX);//裁剪的宽
        intent.putExtra("outputY", sizeY);//裁剪的高

        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString()); // 返回格式
        intent.putExtra("return-data", false);
        return intent;
    }

    /**
     * Turns selectedImage into a file path through the DATA column, uploads that file, then shows
     * a downsampled preview. A missing or empty path returns before anything is uploaded.
     */
    private void showYourPic(ImageView imageView) throws IOException {
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        //查询我们需要的数据
        Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
        if (cursor == null) {
            return;
        }
        boolean hasRow = cursor.moveToFirst();
        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);

        // No row, or no DATA column as newer providers give, counts as no path.
        String picturePath = hasRow && columnIndex >= 0 ? cursor.getString(columnIndex) : null;//get the path of the selected picture
        cursor.close();
        if (picturePath == null || picturePath.equals("")) {
            return;
        }
        File fileHead = new File(picturePath);
        // The upload starts before the preview is decoded, so a slow decode does not delay it.
        mPresenter.uploadPhoto(fileHead, token, select);
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions. The sample size is width divided by 300: 1200
        // px wide gives 4 and a preview about 300 px wide, while anything under 300 px gives 0,
        // which is clamped to 1.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(picturePath, options);
        int imageWidth = options.outWidth;
        float desiredWidth = 300.0f;
        int ratio = (int) (imageWidth / desiredWidth);
        options.inSampleSize = ratio > 0 ? ratio : 1;
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(picturePath, options);
        imageView.setImageBitmap(bitmap);
        imageView.setMaxHeight(350);
        imageView.setVisibility(View.VISIBLE);
    }


    /**
     * Called once the presenter reports the submit succeeded; closes this screen, then opens the
     * main route.
     */
    @Override
    public void perfectShop() {
        XToastUtils.showShortToast("信息提交成功，请等待审核");
        finish();
        ARouter.getInstance().build("/activity/main").navigation();

    }

    /**
     * select is the flag this activity passed to uploadPhoto, returned with the result; a later
     * upload of the same kind overwrites the earlier URL.
     */
    @Override
    public void uploadPhotoSuccess(UpLoadPhotoBean bean, boolean select) {
        if (select) {
            SHOP = bean.getFileurl();
        } else {
            SHOP_HEAD = bean.getFileurl();
        }
        XToastUtils.showShortToast("图片上传成功");
    }

    /**
     * Confirm opens this app's system details page, where the user can grant camera and storage
     * access; cancel only closes the dialog.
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
