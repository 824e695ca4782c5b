/*
 * Screen where a logged-in user enters a repair shop's contact, phone, name, address, opening
 * hours and main business, attaches a business-licence photo and a shop-front photo, and submits
 * it all through the presenter. Each photo comes from the camera or the gallery and passes through
 * onActivityResult, sometimes via a system crop step, and is uploaded at once. The presenter
 * reports back through uploadPhotoSuccess, which fills SHOP or SHOP_HEAD. The submit handler
 * checks each input in turn and refuses until both URLs exist, then calls perfectRepair, and
 * perfectRepairSuccess closes the screen. Camera and crop steps share imageUri and the select
 * flag, so each step must set them before the next result arrives.
 */
package com.brasatra.chewuyou.mvp.ui.activity.mine;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.app.TimePickerDialog;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.app.base.BaseSuperActivity;
import com.brasatra.chewuyou.di.component.DaggerPerfectRepairInfoComponent;
import com.brasatra.chewuyou.mvp.contract.mine.PerfectRepairInfoContract;
import com.brasatra.chewuyou.mvp.customize.BottomDialogView;
import com.brasatra.chewuyou.mvp.customize.MyCustomizeTitleView;
import com.brasatra.chewuyou.mvp.customize.TipsDialog;
import com.brasatra.chewuyou.mvp.model.entity.home.UpLoadPhotoBean;
import com.brasatra.chewuyou.mvp.presenter.login.PerfectRepairInfoPresenter;
import com.brasatra.chewuyou.mvp.utils.FileProviderUtils;
import com.brasatra.chewuyou.mvp.utils.SharedPreferencesHelper;
import com.brasatra.chewuyou.mvp.utils.XEmptyUtils;
import com.brasatra.chewuyou.mvp.utils.XToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * 描述: 完善修理厂信息
 */
@Route(path = "/mine/activity_perfect_repair")
public class PerfectRepairInfoActivity extends BaseSuperActivity<PerfectRepairInfoPresenter> implements PerfectRepairInfoContract.View {
    @BindView(R.id.title_bar)
    MyCustomizeTitleView tvTitle;

    @BindView(R.id.tv_name)
    EditText tv_name;
    @BindView(R.id.tv_phone)
    EditText tv_phone;
    @BindView(R.id.tv_shop_name)
    EditText tv_shop_name;
    @BindView(R.id.tv_address)
    EditText tv_address;
    @BindView(R.id.iv_shop_head)
    ImageView iv_shop_head;
    @BindView(R.id.im_shop)
    ImageView im_shop;

    @BindView(R.id.rl_time_start)
    RelativeLayout rl_time_start;
    @BindView(R.id.rl_time_end)
    RelativeLayout rl_time_end;
    @BindView(R.id.et_start_time)
    TextView et_start_time;
    @BindView(R.id.et_end_time)
    TextView et_end_time;
    @BindView(R.id.et_main)
    EditText et_main;

    /**
     * Remote URLs of the uploaded images, null until uploadPhotoSuccess sets them; the submit
     * handler refuses to send while either is empty.
     */
    String SHOP,SHOP_HEAD;//营业执照、门头照
    /**
     * Taken once when the activity is created, so every capture of the same kind in this instance
     * reuses one file name and overwrites the previous photo.
     */
    long time = System.currentTimeMillis();
    /**
     * The request codes 1 to 8 below must keep these values, because onActivityResult switches on
     * the same numbers as literals; a case label needs a compile-time constant and these fields
     * are not final.
     */
    int TAKE_PHOTO = 1;
    int TAKE_LICENCE_PHOTO = 2;//门头照照相
    int SELECT_CAR_PHOTO = 3;//营业执照手机选择
    /**
     * Content or file URI of the current camera or crop target; the camera starters and case 4
     * overwrite it, and cases 5 and 6 read the finished image back from it.
     */
    Uri imageUri;
    /**
     * Licence photo file written by the camera and uploaded in case 5.
     */
    private File outputImage;
    int REQUEST_CROP = 5;
    int SELECT_LICENCE_PHOTO = 4;//门头照手机选择
    int REQUEST_CROP_LICENCE = 6;//门头照照相截图
    int REQUEST_CROP_CAR_SELECT = 7;//营业执照选择截图
    int REQUEST_CROP_LICENCE_SELECT = 8;//营业门头照选择截图
    private RxPermissions rxPermission;
    /**
     * Shop-front photo file, filled by the camera or by the crop started in case 4, and uploaded
     * in case 6.
     */
    private File licenceImage;
    /**
     * Gallery URI from the last pick; showYourPic queries it for the file path to upload.
     */
    private Uri selectedImage;
    /**
     * Decides which field the next upload fills: true writes SHOP, false writes SHOP_HEAD. Uploads
     * finish asynchronously, so each carries the value it started with to uploadPhotoSuccess.
     */
    private boolean select=true;
    String token;
    /**
     * Shared by both time pickers and overwritten by each pick; the chosen times survive only as
     * the text of et_start_time and et_end_time.
     */
    int mHour;//小时
    int mMinute;//分钟

    /**
     * Called after a successful submit: shows a toast, finishes this screen and then routes to the
     * main activity, so this screen is no longer on the back stack.
     */
    @Override
    public void perfectRepairSuccess() {
        XToastUtils.showShortToast("信息提交成功，请等待审核");
        finish();
        ARouter.getInstance().build("/activity/main").navigation();
    }
    /**
     * Stores the uploaded image's URL in SHOP or SHOP_HEAD according to select as it was when this
     * upload started. The submit checks only pass once these are set here.
     */
    @Override
    public void uploadPhotoSuccess(UpLoadPhotoBean bean, boolean select) {
        if(select){
            SHOP=bean.getFileurl();
        }else {
            SHOP_HEAD=bean.getFileurl();
        }
        XToastUtils.showShortToast("图片上传成功");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void showMessage(String message) {

    }

    /**
     * Builds the Dagger component from the app component and this view; inject(this) is what sets
     * mPresenter, so every later mPresenter call depends on this having run.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPerfectRepairInfoComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    /**
     * Turns on dark status-bar text and returns the layout resource id for this screen.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        setDarkFont(true);
        return R.layout.activity_perfect_maintenance;
    }

    /**
     * Reads the login token, creates the permission helper that the photo clicks use, and wires
     * both opening-time rows to 24-hour time pickers.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setTitle("个人信息");
        // If this comes back empty, the submit handler stops at its first check and asks the user
        // to log in.
        token = SharedPreferencesHelper.getInstance(mContext, true).getStringValue("USER_TOKEN");
        rxPermission = new RxPermissions(this);
        //点击事件，这里获取到是 TimePicker 的时分 ，然后用一个TextView展示
        rl_time_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts at 00:00 on every open, not at the time already shown in et_start_time.
                TimePickerDialog dialog = new TimePickerDialog(mContext, R.style.MyTimePickerDialogTheme,
                        new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                                mHour = timePicker.getCurrentHour();
                                mMinute = timePicker.getCurrentMinute();
                                // 那就把结果赋值到控件上啊
                                et_start_time.setText((mHour < 10 ? ("0" + mHour) : mHour) + ":" +
                                        (mMinute < 10 ? ("0" + mMinute) : mMinute) + ":00");
                            }
                        }, 0, 0, true);//true是不返回am、pm，是24小时制，false是12小时
                dialog.show();
            }
        });
        //点击事件，这里获取到是 TimePicker 的时分 ，然后用一个TextView展示
        rl_time_end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimePickerDialog dialog = new TimePickerDialog(mContext, R.style.MyTimePickerDialogTheme,
                        new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                                // Writes the same padded format into et_end_time, reusing mHour
                                // and mMinute from the start picker.
                                mHour = timePicker.getCurrentHour();
                                mMinute = timePicker.getCurrentMinute();
                                // 那就把结果赋值到控件上啊
                                et_end_time.setText((mHour < 10 ? ("0" + mHour) : mHour) + ":" +
                                        (mMinute < 10 ? ("0" + mMinute) : mMinute) + ":00");
                            }
                        }, 0, 0, true);//true是不返回am、pm，是24小时制，false是12小时
                dialog.show();
            }
        });
    }


    /**
     * Handles submit and the two photo tiles; the licence tile opens the sheet whose uploads fill
     * SHOP, the shop-front tile the one whose uploads fill SHOP_HEAD.
     */
    @OnClick({R.id.bt_commit,R.id.im_shop,R.id.iv_shop_head})
    public void onClickView(View view){
        switch (view.getId()){
            case R.id.bt_commit:
                    // Checks run in a fixed order and the first failure shows a toast and returns,
                    // so the user sees one missing item at a time.
                    if (XEmptyUtils.isEmpty(token)){
                        XToastUtils.showToast("请先登录");
                        return;
                    }
                if(XEmptyUtils.isEmpty(tv_name.getText().toString().trim())){
                    XToastUtils.showToast("请输入联系人");
                    return;
                }
                if(XEmptyUtils.isEmpty(tv_phone.getText().toString().trim())){
                    XToastUtils.showToast("请输入联系电话");
                    return;
                }
                if(XEmptyUtils.isEmpty(tv_shop_name.getText().toString().trim())){
                    XToastUtils.showToast("请输入门店名称");
                    return;
                }
                if(XEmptyUtils.isEmpty(tv_address.getText().toString().trim())){
                    XToastUtils.showToast("请输入地址");
                    return;
                }
                // SHOP and SHOP_HEAD are set only by the asynchronous upload callback, so tapping
                // submit while an upload is still running stops here.
                if (XEmptyUtils.isEmpty(SHOP)){
                    XToastUtils.showToast("请上传营业执照，如已上传，请等待上传完成");
                    return;
                }
                if (XEmptyUtils.isEmpty(SHOP_HEAD)){
                    XToastUtils.showToast("请上传门头照片，如已上传，请等待上传完成");
                    return;
                }
                if(XEmptyUtils.isEmpty(et_start_time.getText().toString().trim())){
                    XToastUtils.showToast("请填写营业开始时间");
                    return;
                }
                if(XEmptyUtils.isEmpty(et_end_time.getText().toString().trim())){
                    XToastUtils.showToast("请填写营业结束时间");
                    return;
                }
                if(XEmptyUtils.isEmpty(et_main.getText().toString().trim())){
                    XToastUtils.showToast("请填写主营业务描述");
                    return;
                }
                // Every value is trimmed again here, matching the trimmed strings the checks above
                // found non-empty.
                mPresenter.perfectRepair(token,tv_name.getText().toString().trim(),tv_phone.getText().toString().trim(),tv_shop_name.getText().toString().trim(),tv_address.getText().toString().trim(),SHOP,SHOP_HEAD,et_start_time.getText().toString().trim(),et_end_time.getText().toString().trim(),et_main.getText().toString().trim());
                break;
            case R.id.im_shop:
                // RxPermissions emits true only when the camera and both storage permissions are
                // all granted; any refusal shows the dialog that links to the app's settings.
                rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
                if (granted) {
                    //执行操作
                    showCarDialog();
                    } else {
                        // Oups permission denied
                        showPermissionDialog();
                    }
                });
                break;
            case R.id.iv_shop_head:
                rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
                    if (granted) {
                        //执行操作
                        showPhotoDialog();
                    } else {
                        // Oups permission denied
                        showPermissionDialog();
                    }
                });
                break;
        }
    }

    //拍照
    public void startCarCamera() {
        // 创建File对象，用于存储拍照后的图片
        outputImage = new File(getExternalCacheDir(), "repair_shop" + time + ".jpg");
        // Deletes any earlier file of this name and creates an empty one for the camera to write
        // into; if creation fails the error is only logged and the capture still starts.
        try {
            if (outputImage.exists()) {
                outputImage.delete();
            }
            outputImage.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(mContext, "com.brasatra.chewuyou.provider", outputImage);
        } else {
            imageUri = Uri.fromFile(outputImage);
        }

        Log.e("Main", "imageUri: " + imageUri);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // Uses request code 5, so the licence photo goes straight to case 5 for display and upload
        // without a crop step.
        startActivityForResult(intent, REQUEST_CROP);
    }

    //拍照
    public void startLicenceCamera() {
        // 创建File对象，用于存储拍照后的图片
        licenceImage = new File(getExternalCacheDir(), "repair_shop_head" + time + ".jpg");
        // Same file reset as startCarCamera, but for the shop-front file that case 6 uploads.
        try {
            if (licenceImage.exists()) {
                licenceImage.delete();
            }
            licenceImage.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(mContext, "com.brasatra.chewuyou.provider", licenceImage);
        } else {
            imageUri = Uri.fromFile(licenceImage);
        }

        Log.e("Main", "imageUri: " + imageUri);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // Code 2 sends the result to case 2, which crops the photo in place before case 6 uploads
        // it.
        startActivityForResult(intent, TAKE_LICENCE_PHOTO);
    }

    /**
     * Dispatches every camera, gallery and crop result; crop cases hand on to a second request
     * code, and upload cases set select before calling the presenter so the URL lands in the right
     * field.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, leaving any earlier preview and URL in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Crops the captured image over its own URI at 4000 by 4000 and continues in case
                // 5.
                case 1://拍照
                    select=true;
                    startActivityForResult(startPhotoZoom(imageUri, imageUri, 4000, 4000), REQUEST_CROP);
                    break;
                case 2://拍照
                    select=false;
                    // Crops the shop-front photo over its own URI at 16000 by 16000, then case 6
                    // uploads licenceImage.
                    startActivityForResult(startPhotoZoom(imageUri, imageUri, 16000, 16000), REQUEST_CROP_LICENCE);
                    break;
                case 3://手机选择图片
                    select=true;
                    // Crops the picked gallery image in place, writing back to the same URI, and
                    // continues in case 7.
                    selectedImage = data.getData();
                    startActivityForResult(startPhotoZoom(selectedImage, selectedImage, 4000, 4000), REQUEST_CROP_CAR_SELECT);
                    break;
                case 4://手机选择图片
                    select=false;
                    // The crop writes into this app's own shop-front file, not over the picked
                    // gallery image, and case 6 then shows and uploads that file.
                    selectedImage = data.getData();
                    // Rebuilds licenceImage and imageUri here because a gallery pick skips
                    // startLicenceCamera, which otherwise sets them.
                    licenceImage = new File(getExternalCacheDir(), "repair_shop_head" + time + ".jpg");
                    imageUri = Build.VERSION.SDK_INT >= 24 ? FileProvider.getUriForFile(mContext, "com.brasatra.chewuyou.provider", licenceImage) : Uri.fromFile(licenceImage);
                    Intent crop = startPhotoZoom(selectedImage, imageUri, 16000, 16000);
                    // The output URI is granted on the crop intent as well, since startPhotoZoom
                    // grants only the input URI.
                    FileProviderUtils.grantUriPermission(this, crop, imageUri);
                    startActivityForResult(crop, REQUEST_CROP_LICENCE);
                    break;
                case 5:
                    select=true;
                    // Decodes the whole image at full size for the preview, then uploads the file;
                    // if the stream cannot be opened, nothing is shown or uploaded and SHOP stays
                    // empty.
                    try (InputStream in = getContentResolver().openInputStream(imageUri)) {
                        Bitmap bitmap = BitmapFactory.decodeStream(in);
                        im_shop.setImageBitmap(bitmap);
                        mPresenter.uploadPhoto(outputImage,token,select);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case 6:
                    select=false;
                    // Same as case 5 for the shop-front photo; the preview is read from imageUri
                    // and the upload sends licenceImage, which after case 2 or case 4 name the
                    // same file.
                    try (InputStream in = getContentResolver().openInputStream(imageUri)) {
                        Bitmap bitmap = BitmapFactory.decodeStream(in);
                        iv_shop_head.setImageBitmap(bitmap);
                        mPresenter.uploadPhoto(licenceImage,token,select);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case 7://选择图片处理
                    select=true;
                    // A result without data is skipped, so no upload starts.
                    if (data != null) {
                        selectedImage = data.getData();
                        try {
                            showYourPic(im_shop);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                // Uses the picked image stored in selectedImage.
                case 8:
                    select=false;
                    try {
                        showYourPic(iv_shop_head);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    //拍照或选择图片
    private void showCarDialog() {
        // Bottom sheet for the licence photo: taking a photo starts the camera, choosing one opens
        // the gallery, and either way the sheet is dismissed after the intent is sent.
        BottomDialogView dialogView = new BottomDialogView(mContext);
        dialogView.setOnClickItemListener(new BottomDialogView.OnClickItemListener() {
            @Override
            public void onTakePhoto() {
                startCarCamera();
                if (dialogView.isShowing())
                    dialogView.dismiss();
            }

            @Override
            public void onPhoto() {
                Log.e("CouponPayActivity", "onPhoto: ");
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                // Code 7 sends the picked image straight to case 7, which uploads it without
                // cropping.
                startActivityForResult(intent, REQUEST_CROP_CAR_SELECT);
                if (dialogView.isShowing())
                    dialogView.dismiss();
            }
        });
        dialogView.show();
    }

    //拍照或选择图片
    private void showPhotoDialog() {
        // Bottom sheet for the shop-front photo, built like showCarDialog but starting the
        // shop-front camera and using code 4 for the gallery.
        BottomDialogView dialogView = new BottomDialogView(mContext);
        dialogView.setOnClickItemListener(new BottomDialogView.OnClickItemListener() {
            @Override
            public void onTakePhoto() {
                startLicenceCamera();
                if (dialogView.isShowing())
                    dialogView.dismiss();
            }

            @Override
            public void onPhoto() {
                Log.e("CouponPayActivity", "onPhoto: ");
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                // Goes to case 4, which crops before case 6 uploads.
                startActivityForResult(intent, SELECT_LICENCE_PHOTO);
                if (dialogView.isShowing())
                    dialogView.dismiss();
            }
        });
        dialogView.show();
    }


    //裁剪
    public Intent startPhotoZoom(Uri uri, Uri mImagePath, int maxW, int maxS) {
        // Builds, but does not start, a system crop intent that reads uri and writes the result to
        // mImagePath as JPEG; the caller picks the request code that handles the output.
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= 24) {
            // From API 24 the crop app needs explicit read and write access to the content URI it
            // receives.
            FileProviderUtils.grantUriPermission(this, intent, uri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mImagePath);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("circleCrop", "true");
        //华为截屏问题处理
        if (Build.MANUFACTURER.equals("HUAWEI")) {
            // Elsewhere the aspect equals the output size, so the callers' equal sizes ask for a
            // square crop; on this manufacturer a different aspect pair is sent, while outputX and
            // outputY still use maxW and maxS.
            intent.putExtra("aspectX", 9998);
            intent.putExtra("aspectY", 9999);
        } else {
            //X方向上的比例
            intent.putExtra("aspectX", maxW);
            //Y方向上的比例
            intent.putExtra("aspectY", maxS);
        }
        intent.putExtra("outputX", maxW);
        intent.putExtra("outputY", maxS);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        //裁剪后输出图片的格式
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // The crop result is therefore not carried as a bitmap in the returned intent; cases 5 and
        // 6 reopen imageUri instead.
        intent.putExtra("return-data", false);//是否将数据保留在Bitmap中返回
        return intent;
    }

    //上传所选图片并缩放显示
    private void showYourPic(ImageView photo) throws IOException {
        // Resolves selectedImage to a file path through the MediaStore DATA column, uploads that
        // file with the current select value, then shows a downsampled preview in photo.
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(selectedImage,
                filePathColumn, null, null, null);
        // A null cursor means the URI could not be queried, and nothing is uploaded.
        if (cursor == null) {
            return;
        }
        boolean hasRow = cursor.moveToFirst();
        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
        // No row, or no DATA column as newer providers give, counts as no path.
        String filePath = hasRow && columnIndex >= 0 ? cursor.getString(columnIndex) : null;
        cursor.close();
        // A missing or empty path stops here, before any upload.
        if (filePath == null || filePath.equals("")) {
            return;
        }
        File file = new File(filePath);
        // The upload is started before the preview decode, so a problem with the preview does not
        // stop it.
        mPresenter.uploadPhoto(file,token,select);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass reads only the image size, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int realWidth = options.outWidth;
        // Aims at a preview about 300 px wide: a 1200 px image gives ratio 4, and anything under
        // 300 px gives 0, which is raised to 1, meaning no downsampling.
        int ratio = (int) (realWidth / 300f);
        options.inSampleSize = ratio > 0 ? ratio : 1;
        options.inJustDecodeBounds = false;
        Bitmap setterBitmap = BitmapFactory.decodeFile(filePath, options);
        photo.setImageBitmap(setterBitmap);
        // Caps the view's height at 350 px and makes sure it is shown.
        photo.setMaxHeight(350);
        photo.setVisibility(View.VISIBLE);
    }

    //权限申请提示框
    private void showPermissionDialog() {
        // Tells the user the permissions are off; confirming opens this app's system settings page
        // through a package: URI in a new task, and either button closes the dialog.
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
