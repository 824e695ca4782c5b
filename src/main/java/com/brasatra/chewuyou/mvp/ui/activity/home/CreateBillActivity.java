/*
 * Opens a repair bill for the car and coupon ids passed in the launching intent. initData reads
 * the stored token, starts the cost list with one empty row and asks the presenter for owner and
 * car details, which createBillSuccess puts on screen. A camera shot is saved to a cache file,
 * previewed and uploaded, and only the URL returned by the upload lets the create button go ahead.
 * Cost rows change through the adapter's CallBack, listSum keeps payMoney as their total, and a
 * created order moves on to the repair payment screen with the new order id.
 */
package com.brasatra.chewuyou.mvp.ui.activity.home;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.app.base.BaseSuperActivity;
import com.brasatra.chewuyou.app.constant.Constant;
import com.brasatra.chewuyou.app.utils.GlideEngine;
import com.brasatra.chewuyou.di.component.DaggerCreateBillComponent;
import com.brasatra.chewuyou.mvp.contract.CallBackListener;
import com.brasatra.chewuyou.mvp.contract.bill.CreateBillContract;
import com.brasatra.chewuyou.mvp.customize.MyCustomizeTitleView;
import com.brasatra.chewuyou.mvp.model.entity.bill.CreateBillBean;
import com.brasatra.chewuyou.mvp.model.entity.home.CreateRepairBillBean;
import com.brasatra.chewuyou.mvp.model.entity.home.PayMoneyReasonItem;
import com.brasatra.chewuyou.mvp.model.entity.home.UpLoadPhotoBean;
import com.brasatra.chewuyou.mvp.presenter.Mine.CreateBillPresenter;
import com.brasatra.chewuyou.mvp.ui.adapter.WriteOnePayMoneyItemAdapter;
import com.brasatra.chewuyou.mvp.utils.SharedPreferencesHelper;
import com.brasatra.chewuyou.mvp.utils.XEmptyUtils;
import com.brasatra.chewuyou.mvp.utils.XToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 维修厂开单（扫描车主优惠券二维码后）
 */
@Route(path = "/activity/create_bill")
public class CreateBillActivity extends BaseSuperActivity<CreateBillPresenter> implements CreateBillContract.View, CallBackListener {
    MyCustomizeTitleView title;
    ImageView im_car1;
    ImageView im_car2;
    RecyclerView rvPayMoney;
    TextView tv_name;
    TextView tv_phone_num;
    TextView tv_car_id;
    TextView tv_kilometer;
    EditText tv_now_mileage_num;
    EditText tv_suggest;
    EditText et_content;
    TextView tv_money;

    /**
     * Set once in initData: token from shared preferences, carId and couponID from intent extras;
     * all three go with both presenter requests.
     */
    String token, carId, couponID;
    /**
     * Null until uploadPhotoSuccess stores the server URL, and clickView refuses to create the
     * order while it is empty.
     */
    String carImage;//本次拍摄的车辆照片
    /**
     * Decimal string sent as the order's pay amount; starts at "0" and is rewritten by each
     * listSum call.
     */
    String payMoney = "0";
    /**
     * Request code that onActivityResult checks to recognise the camera result.
     */
    int TAKE_PHOTO = 1;
    /**
     * Cache file the camera writes into; kept so the same file can be uploaded once the result
     * arrives.
     */
    private File outputImage;
    /**
     * Content URI for outputImage, handed to the camera and reopened later to decode the preview.
     */
    private Uri imageUri;
    /**
     * Backing list shared with the adapter and changed in place, so the adapter must be notified
     * after each change; it is serialized to JSON whole when the order is created.
     */
    private final List<PayMoneyReasonItem> mPayList = new ArrayList<>();
    private WriteOnePayMoneyItemAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects its fields.
        DaggerCreateBillComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_create_bill;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setTitle("开单");
        token = SharedPreferencesHelper.getInstance(mContext, true).getStringValue("USER_TOKEN");
        carId = getIntent().getStringExtra("carId");
        couponID = getIntent().getStringExtra("couponID");
        // One empty row is added before the adapter is built, so the form opens with a single cost
        // line.
        mPayList.add(new PayMoneyReasonItem());
        adapter = new WriteOnePayMoneyItemAdapter(this, mPayList, this);
        rvPayMoney.setLayoutManager(new LinearLayoutManager(mContext));
        rvPayMoney.setAdapter(adapter);
        // Owner and car details come back in createBillSuccess.
        mPresenter.createBill(token, carId, couponID);
    }

    public void clickView(View view) {
        switch (view.getId()) {
            // Both car images start the same camera flow, and the new photo is always shown in
            // im_car1.
            case R.id.im_car1:
            case R.id.im_car2:
                // Camera and storage permissions are requested together; granted is true only when
                // all three are granted.
                new RxPermissions(this).request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
                    if (granted) {
                        startCamera();
                    } else {
                        XToastUtils.showToast("您还未开启摄像头和读取权限");
                    }
                });
                break;
            case R.id.bt_create:
                // Mileage is required, and the text is trimmed first, so spaces alone count as
                // empty.
                if (XEmptyUtils.isEmpty(tv_now_mileage_num.getText().toString().trim())) {
                    XToastUtils.showToast("请输入本次里程");
                    return;
                }
                // carImage is set only when the upload succeeds
                if (XEmptyUtils.isEmpty(carImage)) {
                    XToastUtils.showToast("请上传车辆照片，如已上传，请等待上传完成");
                    return;
                }
                // Sends the trimmed inputs, the uploaded photo URL, the current total and the
                // whole cost list as JSON; the reply arrives in createOrder.
                mPresenter.createOrder(token, carId, couponID, tv_now_mileage_num.getText().toString().trim(),
                        tv_suggest.getText().toString().trim(), carImage, payMoney, new Gson().toJson(mPayList),
                        et_content.getText().toString().trim());
                break;
        }
    }

    //拍照
    private void startCamera() {
        // A timestamped name gives each shot its own file in the app's external cache directory.
        outputImage = new File(getExternalCacheDir(), "create_bill" + System.currentTimeMillis() + ".jpg");
        // The authority must match a FileProvider declared for the app, or getUriForFile throws
        // IllegalArgumentException.
        imageUri = FileProvider.getUriForFile(mContext, "com.brasatra.chewuyou.provider", outputImage);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // Lets the camera app write through the content URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, TAKE_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed capture is ignored, leaving any earlier carImage in place.
        if (requestCode == TAKE_PHOTO && resultCode == RESULT_OK) {
            try {
                Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(imageUri));
                im_car1.setImageBitmap(bitmap);
                // The file itself is uploaded, not the bitmap; carImage changes only when
                // uploadPhotoSuccess runs.
                mPresenter.uploadPhoto(outputImage, token);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Totals the cost rows into tv_money; the total is the bill's paymoney.
     */
    public void listSum() {
        // Starting from zero means an empty list yields "0".
        BigDecimal sum = BigDecimal.ZERO;
        for (PayMoneyReasonItem item : mPayList) {
            sum = sum.add(BigDecimal.valueOf(item.getPrice()));
        }
        // toPlainString never uses exponent notation, so payMoney stays a plain decimal string for
        // the order request.
        payMoney = sum.toPlainString();
        tv_money.setText("￥" + payMoney);
    }

    /**
     * From WriteOnePayMoneyItemAdapter: 1 adds a cost row, 2 deletes the row at the given position.
     */
    @Override
    public void CallBack(int flag, Object object) {
        // Add: a new row flagged as added goes at the end, and only that position is notified.
        if (flag == Constant.PAY_ADD_ITEM) {
            PayMoneyReasonItem item = new PayMoneyReasonItem();
            item.setIsAdded(true);
            mPayList.add(item);
            adapter.notifyItemInserted(mPayList.size() - 1);
        } else if (flag == Constant.PAY_DETELE_ITEM) {
            // object must be a boxed Integer; casting to int makes this remove(int), which deletes
            // by index rather than by value.
            int position = (int) object;
            mPayList.remove(position);
            adapter.notifyItemRemoved(position);
            // Recomputed after removal so the deleted row's price drops out of payMoney.
            listSum();
        }
    }

    @Override
    public void createBillSuccess(CreateBillBean bean) {
        // Fills owner, phone, plate and recorded mileage from the server record; im_car2 shows the
        // car image on file.
        tv_name.setText(bean.getUsername());
        tv_phone_num.setText(bean.getMobile());
        tv_car_id.setText(bean.getCarnumber());
        tv_kilometer.setText(bean.getCarmileage());
        GlideEngine.createGlideEngine().loadImage(mContext, bean.getCarimage(), im_car2);
    }

    @Override
    public void uploadPhotoSuccess(UpLoadPhotoBean upLoadPhotoBean) {
        // Overwrites any earlier URL, so the latest successful upload is the one sent with the
        // order.
        carImage = upLoadPhotoBean.getFileurl();
        XToastUtils.showShortToast("图片上传成功");
    }

    @Override
    public void createOrder(CreateRepairBillBean bean) {
        XToastUtils.showShortToast("开单成功");
        // Opens the payment screen with the new order id, then closes this one so back does not
        // return to the filled form.
        ARouter.getInstance().build("/activity/repair_pay")
                .withString("billID", bean.getOrderid())
                .navigation();
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }
}
