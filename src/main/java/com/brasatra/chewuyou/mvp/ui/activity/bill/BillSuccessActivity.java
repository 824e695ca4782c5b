/*
 * Shows one bill's details. The user token comes from shared preferences and the bill id from the
 * launching intent. The presenter fetches the details in initData and again in onResume. Its
 * callback getBillDetailsSuccess fills the text views, builds the keyword and cost lists, loads
 * the shop photo, and stores the shop's coordinates in LAT and LNG. Tapping the location icon
 * passes those coordinates to a navigation intent for an external map app, launched only when its
 * package is installed. Some views come from @BindView fields and the rest from findViewById in
 * initData, so initData must run before the callback uses them.
 */
package com.brasatra.chewuyou.mvp.ui.activity.bill;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.app.base.BaseSuperActivity;
import com.brasatra.chewuyou.di.component.DaggerBillSuccessComponent;
import com.brasatra.chewuyou.mvp.contract.bill.BillSuccessContract;
import com.brasatra.chewuyou.mvp.customize.MyCustomizeTitleView;
import com.brasatra.chewuyou.mvp.model.entity.bill.BillDetailsBean;
import com.brasatra.chewuyou.mvp.presenter.bill.BillSuccessPresenter;
import com.brasatra.chewuyou.mvp.ui.adapter.BillPayCostlistAdapter;
import com.brasatra.chewuyou.mvp.ui.adapter.BillPayKeywordAdapter;
import com.brasatra.chewuyou.mvp.utils.GlideEngine;
import com.brasatra.chewuyou.mvp.utils.SharedPreferencesHelper;
import com.brasatra.chewuyou.mvp.utils.XToastUtils;

@Route(path = "/activity/bill_success")
public class BillSuccessActivity extends BaseSuperActivity<BillSuccessPresenter> implements BillSuccessContract.View {
    private static final int SDK_PAY_FLAG = 1;

    @BindView(R.id.tv_available_time)
    TextView tv_available_time;
    @BindView(R.id.tv_shop_address)
    TextView tv_shop_address;
    @BindView(R.id.tv_now_mileage_num)
    TextView tv_now_mileage_num;
    @BindView(R.id.tv_recommendation)
    TextView tv_recommendation;
    ImageView iv_location;
    TextView tv_bill_num;
    @BindView(R.id.tv_discount_price)
    TextView tv_discount_price;
    @BindView(R.id.tv_bill_coupon)
    TextView tv_bill_coupon;
    private RecyclerView recycler_view;
    private BillPayCostlistAdapter costlistAdapter;
    String id, token;
    RecyclerView ll_condition;
    MyCustomizeTitleView title_head;
    ImageView im_shop;
    private BillPayKeywordAdapter adapter;
    /**
     * Latitude and longitude of the shop as strings, copied from the most recent details response;
     * null before the first one arrives.
     */
    String LAT, LNG;
    TextView tv_title_bill;
    TextView tv_pay_num;
    TextView tv_already_pay_price;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The returned layout must contain every id this class and its binding look up, or the
        // required lookups fail.
        return R.layout.activity_bill_pay;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBillSuccessComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tv_bill_num = findViewById(R.id.tv_bill_num);
        recycler_view = findViewById(R.id.recycler_view);
        iv_location = findViewById(R.id.iv_location);
        tv_already_pay_price = findViewById(R.id.tv_already_pay_price);
        title_head = findViewById(R.id.title_head);
        im_shop = findViewById(R.id.im_shop);
        ll_condition = findViewById(R.id.ll_condition);
        tv_title_bill = findViewById(R.id.tv_title_bill);
        title_head.setTitle("账单详情");
        // tv_pay_num reads the id tv_bill_num_pay, which differs from the tv_bill_num id used two
        // fields up.
        tv_pay_num = findViewById(R.id.tv_bill_num_pay);
        // The token is read under the key USER_TOKEN; getStringExtra returns null when the intent
        // has no "billID" extra, and that null is what the presenter receives.
        token = SharedPreferencesHelper.getInstance(mContext, true).getStringValue("USER_TOKEN");
        id = getIntent().getStringExtra("billID");
        // onResume sends the same request, so each return to this screen refetches and redraws the
        // bill.
        mPresenter.getBillDetails(token, id);
        iv_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until details arrive, LAT and LNG are null and go into the URI as the text
                // "null".
                startGaoDeMap(LAT, LNG);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each call rebuilds both adapters in getBillDetailsSuccess rather than appending to the
        // old lists.
        mPresenter.getBillDetails(token, id);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }


    /**
     * Reached through the binding's debounced listener on iv_location; both paths navigate with
     * the coordinates stored so far.
     */
    @OnClick({R.id.iv_location})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_location:
                startGaoDeMap(LAT, LNG);
                break;
            default:
                break;
        }
    }


    @Override
    public void getBillDetailsSuccess(BillDetailsBean bean) {
        // Assumes getRepairshop() and getOrderinfo() are non-null; a null from either throws a
        // NullPointerException on the first getter call.
        tv_title_bill.setText(bean.getRepairshop().getTitle());
        LAT = bean.getRepairshop().getLatitude();
        LNG = bean.getRepairshop().getLongitude();
        ll_condition.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BillPayKeywordAdapter(R.layout.item_keywords, bean.getRepairshop().getKeywords());
        // A span count of 1 with horizontal orientation lays the keyword items in a single row.
        GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, 1, GridLayoutManager.HORIZONTAL, false); //注意这里，需要使用HORIZONTAL，与横向滑动一致
        ll_condition.setLayoutManager(mLayoutManager);
        ll_condition.setAdapter(adapter); //添加adapter
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        costlistAdapter = new BillPayCostlistAdapter(R.layout.item_account, bean.getOrderinfo().getCostlist());
        recycler_view.setAdapter(costlistAdapter);

        // String concatenation with "" turns a null into the text "null" and a number into its
        // decimal digits, e.g. couponmoney 5 shows "5".
        tv_shop_address.setText("" + bean.getRepairshop().getAddress());
        // With begintime "08:00" and endtime "18:00" the text becomes "营业时间：08:00-18:00".
        tv_available_time.setText("营业时间：" + bean.getRepairshop().getBegintime() + "-" + bean.getRepairshop().getEndtime());
        tv_now_mileage_num.setText("" + bean.getOrderinfo().getNowmileage());
        tv_recommendation.setText("" + bean.getOrderinfo().getNextmileage());
        // The bill number shown is the id from the intent, not a value from the response.
        tv_bill_num.setText("" + id);
        tv_discount_price.setText("¥" + bean.getOrderinfo().getPaymoney());
        tv_bill_coupon.setText("" + bean.getOrderinfo().getCouponmoney());
        // The real paid amount is shown twice, here and in tv_pay_num, both with a "¥" prefix.
        tv_already_pay_price.setText("¥" + bean.getOrderinfo().getRealpaymoney());
        tv_pay_num.setText(String.valueOf("¥" + bean.getOrderinfo().getRealpaymoney()));

        GlideEngine.createGlideEngine().loadImage(mContext, bean.getRepairshop().getDoorstepphoto(), im_shop);
    }

    // 调起高德地图导航到指定坐标
    private void startGaoDeMap(String lat, String lon) {
        // Coordinates are pasted into the URI unencoded; lat "30.5" and lon "114.3" give
        // "...&lat=30.5&lon=114.3&dev=1&style=0".
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("androidamap://navi?sourceApplication=amap&lat=" + lat +
                        "&lon=" + lon + "&dev=1&style=0"));
        // Restricting the intent to one package means no other app can answer it and no chooser
        // appears.
        intent.setPackage("com.autonavi.minimap");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The check matters because startActivity throws ActivityNotFoundException when no
        // activity in the set package matches the intent.
        if (isInstallByread("com.autonavi.minimap")) {
            mContext.startActivity(intent);
        } else {
            XToastUtils.showShortToast("请安装高德地图客户端");
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package not installed (or not visible to
     * this app), which maps to false; any other exception propagates.
     */
    private boolean isInstallByread(String packageName) {
        try {
            mContext.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

}
