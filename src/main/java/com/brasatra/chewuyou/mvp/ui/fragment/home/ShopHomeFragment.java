/*
 * Drives the shop home screen: a banner and a two-column coupon grid filled from one presenter
 * reply, a pager holding one page that is rebuilt for each of three sort orders, and five service
 * shortcuts that fetch a support phone number before opening a web screen. Location ties these
 * together. A granted permission request starts a one-shot AMap fix, and its callback stores the
 * coordinates and requests banner and coupons again with them. Initial load, pull-to-refresh and
 * the distance tab each rebuild the pager and, directly or after a successful fix, call
 * getBannerCoupon. The field num carries the tapped shortcut across the asynchronous phone
 * request.
 */
package com.brasatra.chewuyou.mvp.ui.fragment.home;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.jess.arms.di.component.AppComponent;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.app.base.BaseSuperFragment;
import com.brasatra.chewuyou.app.constant.Constant;
import com.brasatra.chewuyou.app.utils.GlideEngine;
import com.brasatra.chewuyou.di.component.DaggerShopHomeComponent;
import com.brasatra.chewuyou.mvp.contract.home.ShopHomeContract;
import com.brasatra.chewuyou.mvp.customize.TipDialog;
import com.brasatra.chewuyou.mvp.model.entity.home.BannerCouponBean;
import com.brasatra.chewuyou.mvp.model.entity.home.CustomerPhoneBean;
import com.brasatra.chewuyou.mvp.presenter.home.ShopHomePresenter;
import com.brasatra.chewuyou.mvp.ui.adapter.MyFragmentPagerAdapter;
import com.brasatra.chewuyou.mvp.ui.adapter.ShopHomeCouponAdapter;
import com.brasatra.chewuyou.mvp.utils.PreferenceUtils;
import com.brasatra.chewuyou.mvp.utils.SharedPreferencesHelper;
import com.brasatra.chewuyou.mvp.utils.XEmptyUtils;
import com.brasatra.chewuyou.mvp.utils.XToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;

/**
 * 商城首页
 */
public class ShopHomeFragment extends BaseSuperFragment<ShopHomePresenter> implements ShopHomeContract.View {
    /**
     * Tag used by every Log.e call in this fragment.
     */
    private static final String HomeFragmentTag = "HomeFragment";
    @BindView(R.id.sm_home)
    SmartRefreshLayout smartRefresh;
    /**
     * Latest scan result from onActivityResult, forwarded as the bill id.
     */
    String result;

    @BindView(R.id.tv_sort1)
    TextView tv_sort1;
    @BindView(R.id.tv_sort2)
    TextView tv_sort2;
    @BindView(R.id.tv_sort3)
    TextView tv_sort3;
    @BindView(R.id.vp_home)
    ViewPager vp_home;
    @BindView(R.id.tv_location_address)
    TextView tv_location;
    //高德地图定位类
    private AMapLocationClient mClient;
    //实例化地图定位配置参数类
    private AMapLocationClientOption option;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rl_coupon)
    RecyclerView rl_coupon;
    /**
     * Latitude and longitude as decimal strings, replaced only in the success branch of
     * locationSingleListener and sent with every getBannerCoupon call.
     */
    private String startPointLat = "0";
    private String startPointLng = "0";
    private String token;
    /**
     * Backing list for the pager: initMagicIndicator clears it and adds one fresh page, and the
     * adapter's getItemId reads from this field.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    private ShopHomeCouponAdapter couponAdapter;
    /**
     * Holds the sort key under "DATA": "common", "click" or "distance". Each new page gets a copy
     * of this Bundle, so set the key before calling initMagicIndicator.
     */
    public Bundle argOrderMessage;
    private String phone; // 客服电话
    /**
     * Shortcut code 1 to 5, set just before mPresenter.phone() and read in phoneSuccess to pick
     * the destination. If two shortcuts are tapped before the reply arrives, the later value
     * decides.
     */
    int num = 1;

    public static ShopHomeFragment newInstance() {
        ShopHomeFragment fragment = new ShopHomeFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerShopHomeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shop_home, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The token is read here for the first banner request. The coupon click and the location
        // callback read it again, as the user may log in meanwhile.
        token = SharedPreferencesHelper.getInstance(mContext, true).getStringValue("USER_TOKEN");
        // The default sort is "common", which matches the highlight put on tv_sort1 a few lines
        // below.
        argOrderMessage = new Bundle();
        argOrderMessage.putString("DATA", "common");
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("USER_TOKEN", Context.MODE_PRIVATE);
        sharedPreferences.edit().clear().commit();
        tv_sort1.setTextColor(getResources().getColor(R.color.c_select_color));
        tv_sort1.setBackgroundResource(R.color.white);
        // Pull-to-refresh goes through initRequest. Load-more is switched off, so on this screen
        // the layout only ever refreshes.
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            initRequest();
        });
        smartRefresh.setEnableLoadMore(false);
        // First banner and coupon fetch. No fix has run yet, so it sends the initial coordinates
        // "0" and "0".
        mPresenter.getBannerCoupon(token, startPointLng, startPointLat);
        initMagicIndicator();
    }

    /**
     * Rebuilds the pager, then requests all three location permissions. RxPermissions emits true
     * only when every one is granted, and only then does location() run; otherwise the refresh
     * ends there.
     */
    private void initRequest() {
        initMagicIndicator();
        rxPermission = new RxPermissions(this);
        rxPermission.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)
                .subscribe(granted -> {
                    if (granted) {
                        location();
                    } else {
                        hideLoading();
                    }
                });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Ends both indicators. Here it runs on denied permission, on a failed fix and when
        // location() throws.
        smartRefresh.finishLoadMore();
        smartRefresh.finishRefresh();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @OnClick({R.id.bt_scan, R.id.ll_etc, R.id.ll_sell_car, R.id.ll_rescue, R.id.ll_insurance, R.id.ll_car_examine, R.id.tv_sort1, R.id.tv_sort2, R.id.tv_sort3, R.id.et_input_content})
    public void onViewClick(View view) {
        switch (view.getId()) {
            // The scan button and the search box both open the same search route.
            case R.id.bt_scan:
            case R.id.et_input_content:
                ARouter.getInstance().build("/activity/search").navigation();
                break;
            case R.id.tv_sort1:
                // The order here is highlight, then set the key, then rebuild. The new page takes
                // its copy of argOrderMessage at rebuild, so it carries the order just chosen.
                pagerTitleSet(tv_sort1, tv_sort2, tv_sort3);
                argOrderMessage.putString("DATA", "common");
                initMagicIndicator();
                break;
            case R.id.tv_sort3:
                pagerTitleSet(tv_sort3, tv_sort2, tv_sort1);
                argOrderMessage.putString("DATA", "click");
                initMagicIndicator();
                break;
            // Distance sort depends on location. Its tab is highlighted and selected only after
            // permission is granted, inside sortByDistance.
            case R.id.tv_sort2:
                sortByDistance();

                break;
            // The five shortcut cases only record num and ask the presenter for the phone;
            // navigation happens later in phoneSuccess. Example: ll_rescue sets num to 2, and the
            // reply opens /activity/web with webPath /api/getcarreview.
            case R.id.ll_etc:
                num = 1;
                mPresenter.phone();
                break;
            case R.id.ll_rescue:
                num = 2;
                mPresenter.phone();
                break;
            case R.id.ll_sell_car:
                num = 3;
                mPresenter.phone();
                break;
            case R.id.ll_car_examine:
                num = 4;
                mPresenter.phone();
                break;
            case R.id.ll_insurance:
                num = 5;
                mPresenter.phone();
                break;
        }
    }

    private void sortByDistance() {
        // The pager is rebuilt with the current key before permission is asked. If permission is
        // denied, nothing else changes here and the refresh indicator is not touched.
        initMagicIndicator();
        rxPermission = new RxPermissions(this);
        rxPermission.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)
                .subscribe(granted -> {
                    if (granted) {
                        // location() only starts an asynchronous fix. The page rebuilt just below
                        // with "distance" is therefore created before the new coordinates arrive.
                        location();
                        pagerTitleSet(tv_sort2, tv_sort1, tv_sort3);
                        argOrderMessage.putString("DATA", "distance");
                        initMagicIndicator();
                    }
                });
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a scan request finishing with RESULT_OK is handled. Its "result_string" extra
        // becomes billID for the bill payment route.
        if (requestCode == Constant.REQUEST_CODE_SCAN) {
            if (resultCode == Activity.RESULT_OK) {
                //处理扫描结果
                Bundle bundle = data.getExtras();
                result = bundle.getString("result_string");
                ARouter.getInstance().build("/activity/bill_pay")
                        .withString("billID", result)
                        .navigation();
            }
        }
    }

    /**
     * One-shot location callback. An error code of 0 means success. The coordinates are then
     * saved, shown and used to refetch the banner and coupons with the stored token. Any other code
     * shows a failure text and a toast and ends the refresh, and the earlier coordinates are kept.
     */
    private AMapLocationListener locationSingleListener = aMapLocation -> {
        // A null fix is ignored: the address text stays and the refresh is not ended here.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                tv_location.setText(aMapLocation.getAddress());
                // The doubles become strings by concatenation, e.g. a latitude of 30.25 gives
                // "30.25".
                startPointLat = aMapLocation.getLatitude() + "";
                startPointLng = aMapLocation.getLongitude() + "";
                Log.e(HomeFragmentTag, "地址：" + aMapLocation.getAddress() + "经度" + startPointLng + "纬度" + startPointLat);
                PreferenceUtils.saveLatLon(startPointLat, startPointLng);
                token = SharedPreferencesHelper.getInstance(mContext, true).getStringValue("USER_TOKEN");
                mPresenter.getBannerCoupon(token, startPointLng, startPointLat);
            } else {
                // 定位失败
                Log.e(HomeFragmentTag, "errorCode" + aMapLocation.getErrorCode() + "errorInfo" + aMapLocation.getErrorInfo());
                tv_location.setText("获取位置信息失败");
                XToastUtils.showToast("设备未授权定位权限或没有网络，请授权后重新进入应用");
                hideLoading();
            }
        }
    };

    /**
     * Styles the three sort tabs. The first argument gets the selected color on white, and the
     * other two get grey on the light tab color. Example: tapping tv_sort3 passes tv_sort3 first,
     * so tv_sort1 and tv_sort2 turn grey.
     */
    public void pagerTitleSet(TextView selected, TextView other, TextView another) {
        selected.setTextColor(getResources().getColor(R.color.c_select_color));
        selected.setBackgroundResource(R.color.white);
        other.setTextColor(getResources().getColor(R.color.c_666666));
        other.setBackgroundResource(R.color.c_eaf6fa);
        another.setTextColor(getResources().getColor(R.color.c_666666));
        another.setBackgroundResource(R.color.c_eaf6fa);
    }


    /**
     * 初始化ViewPager
     */
    private void initMagicIndicator() {
        // The new page replaces the old one; its item id is the fragment's own, so the pager shows
        // it rather than the old page filed under position 0.
        ComprehensiveFragment comprehensiveFragment = ComprehensiveFragment.newInstance();
        // Because the page gets a copy, later putString calls on argOrderMessage do not change a
        // page already created.
        comprehensiveFragment.setArguments(new Bundle(argOrderMessage));
        fragments.clear();
        fragments.add(comprehensiveFragment);
        // A new adapter is built on every call over the shared list. getChildFragmentManager makes
        // the page a child of this fragment, so it follows this fragment's lifecycle.
        MyFragmentPagerAdapter mAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragments) {
            @Override
            public long getItemId(int position) {
                return fragments.get(position).hashCode();
            }
        };
        vp_home.setAdapter(mAdapter);
    }


    /**
     * Each permission request replaces this with a new RxPermissions bound to this fragment.
     */
    private RxPermissions rxPermission;

    /**
     * Creates a new client on every call, destroying the previous one, and asks for a single
     * high-accuracy fix with address. The request times out after 20000 ms, and the cache is off so
     * a stale position is not returned. An exception ends the refresh and leaves the location text
     * and coordinates unchanged.
     */
    private void location() {
        try {
            if (mClient != null) {
                mClient.onDestroy();
            }
            //声明AMapLocationClient类对象，定位发起端
            mClient = new AMapLocationClient(mContext);
            //判断AMapLocationClient是否为空
            if (mClient != null) {
                //如果mClient不为null则给其设置LocationListener的监听
                mClient.setLocationListener(locationSingleListener);
                //初始化定位参数
                option = new AMapLocationClientOption();
                //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
                option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                //设置是否返回地址信息
                option.setNeedAddress(true);
                //设置单次定位
                option.setOnceLocation(true);
                //设置定位请求超时时间，单位为毫秒
                option.setHttpTimeOut(20000);
                //设置是否开启定位缓存机制
                option.setLocationCacheEnable(false);
                //给定位客户端对象设置定位参数
                mClient.setLocationOption(option);
                //启动定位
                mClient.startLocation();
            }
        } catch (Exception e) {
            hideLoading();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops and releases the client made in location(), so it does not outlive the fragment.
        if (mClient != null) {
            mClient.onDestroy();
        }
    }

    @Override
    public void phoneSuccess(CustomerPhoneBean bean) {
        // The reply's value becomes the phone passed to the screen that num selects. num 1 uses
        // /activity/car_web, 2 to 5 use /activity/web with their own title and webPath, and any
        // other value opens nothing.
        phone = bean.getValue();
        if (num == 1) {
            ARouter.getInstance().build("/activity/car_web")
                    .withString("mTitle", "保险咨询")
                    .withString("webPath", "/api/getcarinsurance")
                    .withString("phone", phone)
                    .navigation();
        }else if (num == 2){
            ARouter.getInstance().build("/activity/web")
                    .withString("mTitle", "车辆年审")
                    .withString("webPath", "/api/getcarreview")
                    .withString("phone", phone)
                    .navigation();
        }else if (num == 3){
            ARouter.getInstance().build("/activity/web")
                    .withString("mTitle", "异常里程")
                    .withString("webPath", "/api/yichanglicheng")
                    .withString("phone", phone)
                    .navigation();
        }else if (num == 4){
            ARouter.getInstance().build("/activity/web")
                    .withString("mTitle", "维修记录")
                    .withString("webPath", "/api/repairlist")
                    .withString("phone", phone)
                    .navigation();
        }else if (num == 5){
            ARouter.getInstance().build("/activity/web")
                    .withString("mTitle", "出险记录")
                    .withString("webPath", "/api/chuxianjilu")
                    .withString("phone", phone)
                    .navigation();
        }
    }

    @Override
    public void getBannerCouponSuccess(BannerCouponBean bannerCouponBean) {
        // Each reply replaces the banner and coupon adapters with new ones built from that reply;
        // nothing is merged with earlier data.
        banner.setAdapter(new BannerImageAdapter<BannerCouponBean.BannerDTO>(bannerCouponBean.getBanner()) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerCouponBean.BannerDTO data, int position, int size) {
                Log.e(HomeFragmentTag, "onBindView: " + data.getBanner());
                GlideEngine.createGlideEngine().loadImage(mContext, data.getBanner(), holder.imageView);
            }
        });
        // The banner loops automatically, marks the current page with a green circle indicator,
        // and only begins showing after start().
        banner.isAutoLoop(true);
        banner.setIndicator(new CircleIndicator(mContext));
        banner.setScrollBarFadeDuration(3000);
        banner.setIndicatorSelectedColor(Color.GREEN);
        banner.start();
        // This linear manager is replaced by the two-column vertical grid set before the adapter
        // is attached, so the coupons are shown two per row.
        rl_coupon.setLayoutManager(new LinearLayoutManager(mContext));
        couponAdapter = new ShopHomeCouponAdapter(R.layout.panic_item_red, bannerCouponBean.getCouponlist());
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false);
        // A tap needs a non-empty stored token, read at the tap, to open the purchase screen for
        // that coupon's id. Without a token it opens login.
        couponAdapter.setOnItemClickListener((adapter, view, i) -> {
            token = SharedPreferencesHelper.getInstance(mContext, true).getStringValue("USER_TOKEN");
            if (!XEmptyUtils.isEmpty(token)){
                // Position i indexes the coupon list of the same reply that built this adapter,
                // because the listener captures bannerCouponBean.
                ARouter.getInstance().build("/activity/activity_buy_coupon")
                        .withString("couponID",bannerCouponBean.getCouponlist().get(i).getId())
                        .navigation();
            }else{
                ARouter.getInstance().build("/activity/login_view").navigation();
            }

        });
        rl_coupon.setLayoutManager(layoutManager);
        rl_coupon.setAdapter(couponAdapter);
    }

    /**
     * 确认提示框
     */
    private void showConfirmDialog() {
        TipDialog dialog = new TipDialog(mContext);
        dialog.setContent("该功能正在开发！");
        dialog.setOnConfirmClickListener(() -> {
            dialog.dismiss();
        });
        dialog.show();
    }
}
