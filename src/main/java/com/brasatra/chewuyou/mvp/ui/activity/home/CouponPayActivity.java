/*
 * Coupon checkout. The user enters a phone number, plate, mileage and note, may upload a car photo
 * and a licence photo, and picks WeChat or Alipay. Pay first asks the presenter whether the phone
 * is registered, and phoneExist then places the order through one of four presenter calls, chosen
 * by the position extra and the pay type. Alipay runs PayTask on a worker thread and posts the
 * result to mHandler. WeChat hands the order details to WXPayEntryActivity's handler and sends a
 * PayReq.
 */
package com.brasatra.chewuyou.mvp.ui.activity.home;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.jess.arms.di.component.AppComponent;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.app.base.BaseSuperActivity;
import com.brasatra.chewuyou.app.utils.PayResult;
import com.brasatra.chewuyou.di.component.DaggerCouponPayComponent;
import com.brasatra.chewuyou.mvp.contract.home.CouponPayContract;
import com.brasatra.chewuyou.mvp.customize.MyCustomizeTitleView;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.home.OrderSuccessBean;
import com.brasatra.chewuyou.mvp.model.entity.home.UpLoadPhotoBean;
import com.brasatra.chewuyou.mvp.model.entity.home.WXPayBean;
import com.brasatra.chewuyou.mvp.presenter.home.CouponPayPresenter;
import com.brasatra.chewuyou.mvp.utils.GlideEngine;
import com.brasatra.chewuyou.mvp.utils.PictureSelectorUtils;
import com.brasatra.chewuyou.mvp.utils.SharedPreferencesHelper;
import com.brasatra.chewuyou.mvp.utils.XToastUtils;
import com.brasatra.chewuyou.wxapi.WXPayEntryActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

/**********************************************************************************
 * 描述: 购买优惠券：填写车辆信息、上传照片并支付
 *********************************************************************************/
@Route(path = "/activity/pay_coupon")
public class CouponPayActivity extends BaseSuperActivity<CouponPayPresenter> implements CouponPayContract.View {

    /**
     * what-code that marks a PayTask result in mHandler; any other message is ignored.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * View fields are looked up in initData and stay null until it runs.
     */
    MyCustomizeTitleView title_bar;
    EditText et_phone;
    EditText et_car_number;
    EditText et_car_mileage;
    EditText et_content;
    ImageView iv_carimage;
    ImageView iv_drivinglicense;
    CheckBox cb_wx_agree;
    CheckBox cb_zfb_agree;
    /**
     * Token read once from preferences; every presenter call from this page reuses it.
     */
    String token;
    /**
     * Coupon id taken from the couponID extra and sent with every order call.
     */
    String id;
    /**
     * Role code from the launching intent. "10" sends the order through the car-side presenter
     * calls, and any other value, null included, through the user-side ones; it is also forwarded
     * to the success page.
     */
    String Position;
    //上传中的照片：1 车辆照片，2 行驶证
    private int PHOTO_TYPE;
    /**
     * Stays empty until an upload succeeds, so an order placed without photos sends empty strings
     * for both images.
     */
    private String CAR_IMAGE = "";
    private String DRIVING_LICENSE = "";

    //支付方式：1 微信，2 支付宝
    private String SELECT_PAY_TYPE = "2";
    /**
     * Set only on the Alipay path, by userPayCoupon, and read when the result comes back; the
     * WeChat path sends its order details in a Bundle instead.
     */
    private String BILL_NO;
    private String CREATE_TIME;
    /**
     * A Handler made without an explicit Looper binds to the thread that creates it, the main
     * thread here, so the payment result is handled on the UI thread even though PayTask ran on a
     * worker.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only SDK_PAY_FLAG messages carry a result map, so the cast below is limited to them.
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                // Alipay's result status "9000" means success; any other status, a user cancel
                // included, gives the failure toast and leaves the page open to retry.
                if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                    ARouter.getInstance().build("/activity/pay_success")
                            .withString("orderNo", BILL_NO)
                            .withString("createTime", CREATE_TIME)
                            .withString("position", Position)
                            .navigation();
                    // Finishing after navigating keeps the paid checkout page out of the back
                    // stack.
                    finish();
                } else {
                    XToastUtils.showShortToast("支付失败");
                }
            }
        }
    };

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCouponPayComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_coupon_pay;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title_bar = findViewById(R.id.title_bar);
        et_phone = findViewById(R.id.et_phone);
        et_car_number = findViewById(R.id.et_car_number);
        et_car_mileage = findViewById(R.id.et_car_mileage);
        et_content = findViewById(R.id.et_content);
        iv_carimage = findViewById(R.id.iv_carimage);
        iv_drivinglicense = findViewById(R.id.iv_drivinglicense);
        cb_wx_agree = findViewById(R.id.cb_wx_agree);
        cb_zfb_agree = findViewById(R.id.cb_zfb_agree);
        title_bar.setTitle("优惠券支付");
        // Read once; later changes to the stored token do not reach this page.
        token = SharedPreferencesHelper.getInstance(mContext, true).getStringValue("USER_TOKEN");
        id = getIntent().getStringExtra("couponID");
        Position = getIntent().getStringExtra("position");
        ((TextView) findViewById(R.id.tv_coupon_title)).setText(getIntent().getStringExtra("couponTitle"));
        ((TextView) findViewById(R.id.tv_coupon_price)).setText("¥" + getIntent().getStringExtra("couponPrice"));

        // Alipay is ticked by default to match SELECT_PAY_TYPE's starting value "2".
        cb_zfb_agree.setChecked(true);
        // The listener acts only when the click leaves its box checked, so the pay type follows
        // the last box ticked and the other box is cleared.
        cb_wx_agree.setOnClickListener(v -> {
            if (cb_wx_agree.isChecked()) {
                cb_zfb_agree.setChecked(false);
                SELECT_PAY_TYPE = "1";
            }
        });
        cb_zfb_agree.setOnClickListener(v -> {
            if (cb_zfb_agree.isChecked()) {
                cb_wx_agree.setChecked(false);
                SELECT_PAY_TYPE = "2";
            }
        });
        // selectPhoto records the slot number before opening the picker, and uploadPhotoSuccess
        // reads it back; one upload should therefore finish before the other slot is picked.
        iv_carimage.setOnClickListener(v -> selectPhoto(1));
        iv_drivinglicense.setOnClickListener(v -> selectPhoto(2));
        ((Button) findViewById(R.id.bt_pay)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Phone and plate are required; mileage, note and both photos may be left empty.
                if (TextUtils.isEmpty(et_phone.getText().toString().trim())) {
                    XToastUtils.showShortToast("请输入手机号");
                } else if (TextUtils.isEmpty(et_car_number.getText().toString().trim())) {
                    XToastUtils.showShortToast("请输入车牌号");
                } else {
                    // Pay only starts the registration check; the order itself is placed from
                    // phoneExist once the presenter reports back.
                    mPresenter.getPhoneInsert(et_phone.getText().toString().trim());
                }
            }
        });
    }

    private void selectPhoto(int type) {
        PHOTO_TYPE = type;
        // Selection results come back through onActivityResult under PictureConfig.CHOOSE_REQUEST.
        PictureSelectorUtils.getInstance().openPhoto(this, 1, 1, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result for another request code is ignored.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            // Only the first selected item is uploaded, and an empty selection uploads nothing.
            if (!list.isEmpty()) {
                LocalMedia media = list.get(0);
                try {
                    // The compressed copy is sent when the picker made one; otherwise the original
                    // path is used. An IOException is only printed, and the slot keeps its old
                    // image.
                    mPresenter.uploadPhoto(new File(media.isCompressed() ? media.getCompressPath() : media.getPath()), token);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void uploadPhotoSuccess(UpLoadPhotoBean bean) {
        // Any PHOTO_TYPE other than 1 fills the licence slot, so the value last set in selectPhoto
        // decides where the URL goes.
        if (PHOTO_TYPE == 1) {
            CAR_IMAGE = bean.getFileurl();
            GlideEngine.createGlideEngine().loadImage(mContext, CAR_IMAGE, iv_carimage);
        } else {
            DRIVING_LICENSE = bean.getFileurl();
            GlideEngine.createGlideEngine().loadImage(mContext, DRIVING_LICENSE, iv_drivinglicense);
        }
    }

    /**
     * 手机号已注册才下单；否则提示后台的消息
     */
    @Override
    public void phoneExist(BaseResponse bean) {
        // A failed check shows the server's message, and no order is placed.
        if (!bean.isSuccess()) {
            XToastUtils.showShortToast(bean.getMsg());
            return;
        }
        // Fields are read again here, so edits made while the check was pending are what gets
        // ordered.
        String mobile = et_phone.getText().toString().trim();
        String carnumber = et_car_number.getText().toString().trim();
        String carmileage = et_car_mileage.getText().toString().trim();
        String comment = et_content.getText().toString().trim();
        // Four routes: position "10" with Alipay goes to carPayCoupon(..., "2") and with WeChat to
        // carWXPay(..., "1"); any other position goes to userPayCoupon or userWXPay with the same
        // trailing pay-type code.
        if ("10".equals(Position)) {
            if (SELECT_PAY_TYPE.equals("2")) {
                mPresenter.carPayCoupon(token, id, mobile, carnumber, carmileage, CAR_IMAGE, DRIVING_LICENSE, comment, "2");
            } else {
                mPresenter.carWXPay(token, id, mobile, carnumber, carmileage, CAR_IMAGE, DRIVING_LICENSE, comment, "1");
            }
        } else {
            if (SELECT_PAY_TYPE.equals("2")) {
                mPresenter.userPayCoupon(token, id, mobile, carnumber, carmileage, CAR_IMAGE, DRIVING_LICENSE, comment, "2");
            } else {
                mPresenter.userWXPay(token, id, mobile, carnumber, carmileage, CAR_IMAGE, DRIVING_LICENSE, comment, "1");
            }
        }
    }

    @Override
    public void userPayCoupon(OrderSuccessBean bean) {
        // Saved before paying so that mHandler can pass them to the success page once Alipay
        // answers.
        BILL_NO = bean.getBillno();
        CREATE_TIME = bean.getCreatetime();
        // 必须异步调用
        new Thread(() -> {
            // payV2 blocks until the Alipay flow ends, so it must run off the main thread; the map
            // it returns feeds PayResult.
            Map<String, String> result = new PayTask(CouponPayActivity.this).payV2(bean.getOrderinfo(), true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            // The result reaches the UI thread through mHandler, tagged SDK_PAY_FLAG.
            mHandler.sendMessage(msg);
        }).start();
    }

    @Override
    public void carPayCouponSuccess(OrderSuccessBean bean) {
        // Car-side Alipay orders reuse the same payment flow; only the presenter call that created
        // the order differs.
        userPayCoupon(bean);
    }

    @Override
    public void userWXPaySuccess(WXPayBean bean) {
        // 支付结果由 WXPayEntryActivity 处理，先把订单信息交给它
        Message message = Message.obtain();
        // The receiving handler must read these same keys, billno, time and position, to build the
        // success page.
        Bundle bundle = new Bundle();
        bundle.putString("billno", bean.getBillno());
        bundle.putString("time", bean.getCreatetime());
        bundle.putString("position", Position);
        message.setData(bundle);
        // mhandler is static, so the order data is queued before WeChat is opened; message.what
        // stays 0.
        WXPayEntryActivity.mhandler.sendMessage(message);
        // The same app id is given to createWXAPI, registerApp and PayReq.appId, and all three
        // must match the id registered for the app.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, "WX_APP_ID_PLACEHOLDER", true);
        msgApi.registerApp("WX_APP_ID_PLACEHOLDER");
        PayReq payReq = new PayReq();
        payReq.appId = "WX_APP_ID_PLACEHOLDER";
        payReq.partnerId = bean.getOrderinfo().getPartnerid();
        payReq.prepayId = bean.getOrderinfo().getPrepayid();
        // Set to the fixed "Sign=WXPay" value that WeChat app payment expects, not read from
        // orderinfo.
        payReq.packageValue = "Sign=WXPay";
        payReq.nonceStr = bean.getOrderinfo().getNoncestr();
        payReq.timeStamp = bean.getOrderinfo().getTimestamp();
        payReq.sign = bean.getOrderinfo().getSign();
        // sendReq returns once the request is handed to WeChat; nothing on this page waits for the
        // outcome.
        msgApi.sendReq(payReq);
    }

    @Override
    public void carWXPaySuccess(WXPayBean bean) {
        // Car-side WeChat orders go through the same launch code.
        userWXPaySuccess(bean);
    }

    /**
     * Required by CouponPayContract.View; this page takes no action on it.
     */
    @Override
    public void userPayTestSuccess(BaseResponse bean) {
    }

    @Override
    public void showMessage(String message) {
        // Presenter messages are shown as a short toast.
        XToastUtils.showShortToast(message);
    }
}
