/*
 * Shows a repair bill and pays it through the Alipay or WeChat SDK. initData binds views and reads
 * the token and the "billID" extra. It then asks the presenter for the user's position and the
 * bill details, and the replies fill Position and the screen. The pay button calls userPayRepair
 * or userWXPayRepair depending on SELECT_PAY_TYPE, and the presenter answers with
 * userPayRepairSuccess or userWXPayRepairSuccess. The Alipay path runs PayTask on a worker thread
 * and returns the result to mHandler on the main thread, which opens the pay-success page on
 * status 9000. The WeChat path posts the order data to WXPayEntryActivity.mhandler before sending
 * the payment request.
 */
package com.brasatra.chewuyou.mvp.ui.activity.bill;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.jess.arms.di.component.AppComponent;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.app.base.BaseSuperActivity;
import com.brasatra.chewuyou.app.utils.PayResult;
import com.brasatra.chewuyou.di.component.DaggerBillPayComponent;
import com.brasatra.chewuyou.mvp.contract.bill.BillPayContract;
import com.brasatra.chewuyou.mvp.customize.MyCustomizeTitleView;
import com.brasatra.chewuyou.mvp.model.entity.bill.BillDetailsBean;
import com.brasatra.chewuyou.mvp.model.entity.home.OrderSuccessBean;
import com.brasatra.chewuyou.mvp.model.entity.home.PositionBean;
import com.brasatra.chewuyou.mvp.model.entity.home.WXPayBean;
import com.brasatra.chewuyou.mvp.presenter.bill.BillPayPresenter;
import com.brasatra.chewuyou.mvp.ui.adapter.BillPayCostlistAdapter;
import com.brasatra.chewuyou.mvp.ui.adapter.BillPayKeywordAdapter;
import com.brasatra.chewuyou.mvp.utils.GlideEngine;
import com.brasatra.chewuyou.mvp.utils.SharedPreferencesHelper;
import com.brasatra.chewuyou.mvp.utils.XToastUtils;
import com.brasatra.chewuyou.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;


/**********************************************************************************
 * 描述: 账单支付界面
 *********************************************************************************/

@Route(path = "/activity/bill_pay")
public class BillPayActivity extends BaseSuperActivity<BillPayPresenter> implements BillPayContract.View {

    /**
     * Message.what set by the pay thread so mHandler can recognise the Alipay result.
     */
    private static final int SDK_PAY_FLAG = 1;
    MyCustomizeTitleView title_head;
    private RecyclerView recycler_view;
    ImageView im_shop;
    ImageView iv_location;
    RecyclerView ll_condition;
    /**
     * Bill id from the "billID" intent extra; it is sent with the bill and payment requests and
     * shown as the bill number.
     */
    String id;
    TextView tv_already_pay_price;
    TextView tv_title_bill;
    TextView tv_pay_num;
    @BindView(R.id.cb_wx_agree)
    CheckBox cb_wx_agree;
    @BindView(R.id.cb_zfb_agree)
    CheckBox cb_zfb_agree;
    String token;
    /**
     * Shop coordinates from the bill details, kept as strings and put unchanged into the
     * navigation URI; null until getBillDetailsSuccess runs.
     */
    String LAT;
    String LNG;
    @BindView(R.id.tv_available_time)
    TextView tv_available_time;
    @BindView(R.id.tv_shop_address)
    TextView tv_shop_address;
    @BindView(R.id.tv_now_mileage_num)
    TextView tv_now_mileage_num;
    @BindView(R.id.tv_discount_price)
    TextView tv_discount_price;
    @BindView(R.id.tv_bill_coupon)
    TextView tv_bill_coupon;
    @BindView(R.id.tv_bill_num)
    TextView tv_bill_num;
    @BindView(R.id.tv_recommendation)
    TextView tv_recommendation;
    private BillPayKeywordAdapter adapter;
    private BillPayCostlistAdapter costlistAdapter;
    /**
     * Coupon id sent on both payment paths; it starts as "0".
     */
    private String CouponId = "0";
    private Button bt_bill_pay;

    //支付方式：1 微信，2 支付宝
    private String SELECT_PAY_TYPE = "2";
    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs there
     * and may navigate and finish; it turns the raw result map from the pay thread into a
     * PayResult.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // Only status "9000" leads to the pay-success page, carrying BILL_NO,
                    // CREATE_TIME, Position and type "1"; any other status only logs and leaves
                    // the screen open.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ARouter.getInstance().build("/activity/pay_success")
                                .withString("orderNo", BILL_NO)
                                .withString("createTime", CREATE_TIME)
                                .withString("position", Position).withString("type", "1")
                                .navigation();
                        finish();
                    } else {
                        Log.e("CouponActivity", "handleMessage: " + "no");
                    }
                }
                break;
                default:
                    break;
            }
        }
    };
    /**
     * Bill number and creation time of the Alipay order, assigned on the pay thread before the
     * result message is sent, so handleMessage can read them.
     */
    private String BILL_NO;
    private String CREATE_TIME;
    /**
     * Set from WXPayEntryActivity's static handler when a WeChat order arrives.
     */
    Handler handler;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerBillPayComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_bill_success;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        recycler_view = findViewById(R.id.recycler_view);
        iv_location = findViewById(R.id.iv_location);
        tv_already_pay_price = findViewById(R.id.tv_already_pay_price);
        title_head = findViewById(R.id.title_head);
        im_shop = findViewById(R.id.im_shop);
        ll_condition = findViewById(R.id.ll_condition);
        tv_title_bill = findViewById(R.id.tv_title_bill);
        title_head.setTitle("账单详情");
        tv_pay_num = findViewById(R.id.tv_bill_num_pay);
        bt_bill_pay = findViewById(R.id.bt_bill_pay);
        // The token is read once here and reused by every request on this screen.
        token = SharedPreferencesHelper.getInstance(mContext, true).getStringValue("USER_TOKEN");

        id = getIntent().getStringExtra("billID");
        // Position stays null until getPositionSuccess runs, and both payment paths forward
        // whatever value it holds when they complete.
        mPresenter.getPosition(token);
        Log.e("BillPayActivity", "initData: " + id);
        mPresenter.getBillDetails(token, id);//获取账单详情

        // Alipay is checked by default to match the initial SELECT_PAY_TYPE of "2".
        cb_zfb_agree.setChecked(true);
        cb_wx_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a click that leaves the box checked changes the type and unchecks the other
                // box. Unchecking a box changes nothing, so the last checked method stays selected
                // even when both boxes show unchecked.
                if (cb_wx_agree.isChecked()) {
                    cb_zfb_agree.setChecked(false);
                    SELECT_PAY_TYPE = "1";
                }
            }
        });

        cb_zfb_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cb_zfb_agree.isChecked()) {
                    cb_wx_agree.setChecked(false);
                    SELECT_PAY_TYPE = "2";
                }
            }
        });
        bt_bill_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any value other than "2" goes to the WeChat request, so the type works as a
                // two-way switch.
                if (SELECT_PAY_TYPE.equals("2")) {
                    mPresenter.userPayRepair(token, id, CouponId, "2");
                } else {
                    mPresenter.userWXPayRepair(token, id, CouponId, "1");
                }
            }
        });

        iv_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startGaoDeMap(LAT, LNG);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void getBillDetailsSuccess(BillDetailsBean bean) {
        tv_title_bill.setText(bean.getRepairshop().getTitle());
        LAT = bean.getRepairshop().getLatitude();
        LNG = bean.getRepairshop().getLongitude();

        // The horizontal grid with span count 1 is set last and is the manager in effect, so
        // keywords scroll in one row.
        ll_condition.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BillPayKeywordAdapter(R.layout.item_keywords, bean.getRepairshop().getKeywords());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 1, GridLayoutManager.HORIZONTAL, false);
        ll_condition.setLayoutManager(gridLayoutManager);
        ll_condition.setAdapter(adapter);
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        costlistAdapter = new BillPayCostlistAdapter(R.layout.item_account, bean.getOrderinfo().getCostlist());
        recycler_view.setAdapter(costlistAdapter);
        // Prefixing with "" turns each value into text, so a null field shows as "null" instead of
        // throwing.
        tv_shop_address.setText("" + bean.getRepairshop().getAddress());
        tv_available_time.setText("营业时间：" + bean.getRepairshop().getBegintime() + "-" + bean.getRepairshop().getEndtime());
        tv_now_mileage_num.setText("" + bean.getOrderinfo().getNowmileage());
        tv_recommendation.setText("" + bean.getOrderinfo().getNextmileage());
        tv_bill_num.setText("" + id);
        tv_discount_price.setText("¥" + bean.getOrderinfo().getPaymoney());
        // The same concatenation makes a missing coupon title read "null": getTitle() returning
        // null gives "null", which shows 未使用优惠券 instead.
        if (("" + bean.getOrderinfo().getTitle()).equals("null")) {

            tv_bill_coupon.setText("未使用优惠券");
        } else {
            tv_bill_coupon.setText("" + bean.getOrderinfo().getTitle());
        }

        tv_already_pay_price.setText("¥" + bean.getOrderinfo().getRealpaymoney());
        // The real pay amount is written to both price fields.
        tv_pay_num.setText(String.valueOf("¥" + bean.getOrderinfo().getRealpaymoney()));
        GlideEngine.createGlideEngine().loadImage(mContext, bean.getRepairshop().getDoorstepphoto(), im_shop);
    }

    @Override
    public void userPayRepairSuccess(OrderSuccessBean bean) {
        // payV2 returns only once the payment flow has ended, so it runs on a new thread and its
        // result goes back through mHandler as an SDK_PAY_FLAG message.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask payTask = new PayTask(BillPayActivity.this);
                // 调用支付接口，获取支付结果
                Map<String, String> result = payTask.payV2(bean.getOrderinfo(), true);

                BILL_NO = bean.getBillno();
                CREATE_TIME = bean.getCreatetime();
                Log.e("BillPayActivity", "run: " + BILL_NO);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * User position from getPositionSuccess, forwarded to the pay-success data on both payment
     * paths.
     */
    public String Position;

    @Override
    public void getPositionSuccess(PositionBean bean) {
        Position = bean.getPosition();
    }

    @Override
    public void userWXPayRepairSuccess(WXPayBean bean) {

        // The bill number, time, Position and a success flag of "1" go to WXPayEntryActivity's
        // static handler before the payment request is sent. That handler must already be set when
        // this reply arrives.
        handler = WXPayEntryActivity.mhandler;
        Message message = Message.obtain();
        Bundle bundle = new Bundle();
        bundle.putString("billno", bean.getBillno());
        bundle.putString("time", bean.getCreatetime());
        bundle.putString("position", Position);
        bundle.putString("success", "1");
        message.setData(bundle);
        handler.sendMessage(message);
        // The request is built from the server's order info; packageValue is the fixed string
        // "Sign=WXPay", and appId matches the id registered just above.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, "WX_APP_ID_PLACEHOLDER", true);

        msgApi.registerApp("WX_APP_ID_PLACEHOLDER");
        PayReq payReq = new PayReq();
        payReq.appId = "WX_APP_ID_PLACEHOLDER";
        payReq.partnerId = bean.getOrderinfo().getPartnerid();
        payReq.prepayId = bean.getOrderinfo().getPrepayid();
        payReq.packageValue = "Sign=WXPay";
        payReq.nonceStr = bean.getOrderinfo().getNoncestr();
        payReq.timeStamp = bean.getOrderinfo().getTimestamp();
        payReq.sign = bean.getOrderinfo().getSign();
        msgApi.sendReq(payReq);


        Log.e("CouponPayActivity", "run: " + "prepayId:" + bean.getOrderinfo().getPrepayid() +
                "    nonceStr:" + bean.getOrderinfo().getNoncestr() + "    timeStamp :" +
                bean.getOrderinfo().getTimestamp() + "    sign:" + bean.getOrderinfo().getSign() + "package:" + bean.getOrderinfo().getPackageX());

    }

    private void startGaoDeMap(String lat, String lon) {
        // The navigation URI carries lat and lon as given, and NEW_TASK with CLEAR_TOP starts the
        // map app in its own task.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("androidamap://navi?sourceApplication=amap&lat=" + lat + "&lon=" + lon + "&dev=1&style=0"));
        intent.setPackage("com.autonavi.minimap");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The intent is pinned to one package, so it is started only after that package is found
        // installed; otherwise a toast asks the user to install it.
        if (isInstallByread("com.autonavi.minimap")) {
            mContext.startActivity(intent);
        } else {
            XToastUtils.showShortToast("请安装高德地图！");
        }
    }

    private boolean isInstallByread(String packageName) {
        // getPackageInfo throws NameNotFoundException for a package that is not installed, and
        // that is turned into false; flags 0 asks for no extra details.
        try {
            mContext.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
