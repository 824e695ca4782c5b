/*
 * Home screen. It shows a banner and a coupon grid loaded from the presenter, a one-page ViewPager
 * holding a ComprehensiveFragment list, three sort tabs, service tiles and a QR scan entry.
 * initData sets the default sort "common", requests the banner with coordinates "0" and "0", wires
 * pull-to-refresh and builds the list page. A refresh or the distance sort asks for location
 * permissions, then starts a one-shot AMap fix. A good fix stores the coordinates and requests the
 * banner again, and hideLoading ends the refresh. The service tiles set num first and then request
 * a phone number; phoneSuccess reads num to choose the page it opens.
 */
package com.brasatra.chewuyou.mvp.ui.fragment.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.jess.arms.di.component.AppComponent;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.app.base.BaseSuperFragment;
import com.brasatra.chewuyou.app.constant.Constant;
import com.brasatra.chewuyou.app.utils.GlideEngine;
import com.brasatra.chewuyou.di.component.DaggerHomeComponent;
import com.brasatra.chewuyou.mvp.contract.home.HomeContract;
import com.brasatra.chewuyou.mvp.model.entity.home.BannerCouponBean;
import com.brasatra.chewuyou.mvp.model.entity.home.CustomerPhoneBean;
import com.brasatra.chewuyou.mvp.presenter.home.HomePresenter;
import com.brasatra.chewuyou.mvp.ui.adapter.HomeCouponAdapter;
import com.brasatra.chewuyou.mvp.ui.adapter.MyFragmentPagerAdapter;
import com.brasatra.chewuyou.mvp.utils.PreferenceUtils;
import com.brasatra.chewuyou.mvp.utils.SharedPreferencesHelper;
import com.brasatra.chewuyou.mvp.utils.XEmptyUtils;
import com.brasatra.chewuyou.mvp.utils.XToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;

/**
 * 首页模块fragment
 */
public class HomeFragment extends BaseSuperFragment<HomePresenter> implements HomeContract.View {
    /**
     * Log tag used by the location callback.
     */
    private static final String HomeFragmentTag = "HomeFragment";

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_sort1)
    TextView tv_sort1;
    @BindView(R.id.tv_sort2)
    TextView tv_sort2;
    @BindView(R.id.tv_sort3)
    TextView tv_sort3;
    @BindView(R.id.rl_coupon)
    RecyclerView rl_coupon;
    @BindView(R.id.vp_home)
    ViewPager vp_home;
    @BindView(R.id.sm_home)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.tv_location_address)
    TextView tv_location;//定位地址
    /**
     * A new client is made for each fix in location(), the previous one is destroyed first, and
     * onDestroy releases the last one.
     */
    private AMapLocationClient mClient;
    private AMapLocationClientOption option;
    /**
     * A new RxPermissions is created for each permission request in initRequest and
     * sortByDistance.
     */
    private RxPermissions rxPermission;
    /**
     * The current sort: its "DATA" entry holds the key "common", "distance" or "click" that
     * ComprehensiveFragment reads. Each list fragment the pager creates gets a copy of it.
     */
    public Bundle argOrderMessage;
    private HomeCouponAdapter couponAdapter;//优惠券适配器
    /**
     * Holds the value from the latest phoneSuccess and is passed to the opened page.
     */
    private String phone;//获取车无忧的电话
    /**
     * The pager's one page: initMagicIndicator replaces it on each call.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();

    private String token;
    /**
     * Stays "0" until a fix succeeds, so the banner request made in initData sends "0" for both
     * coordinates.
     */
    private String startPointLat = "0";//纬度
    private String startPointLng = "0";//经度

    public static HomeFragment newInstance() {

        return new HomeFragment();
    }


    /**
     * Injects mPresenter through HomeFragment_MembersInjector, using the component built from the
     * app component and this view.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Read here for the first banner request; the coupon click and the location callback read
        // it again, as the user may log in meanwhile.
        token = SharedPreferencesHelper.getInstance(mContext, true).getStringValue("USER_TOKEN");
        // The bundle must exist before initMagicIndicator copies it at the end of initData;
        // "common" is the default sort.
        argOrderMessage = new Bundle();
        argOrderMessage.putString("DATA", "common");

        // Highlights the first tab to match the default sort. The other two tabs keep the styling
        // from the layout until pagerTitleSet runs.
        tv_sort1.setTextColor(getResources().getColor(R.color.c_select_color));
        tv_sort1.setBackgroundResource(R.color.white);

        // Sent before any location fix. A successful fix sends the same request again with real
        // coordinates.
        mPresenter.getBannerCoupon(token, startPointLng, startPointLat);

        // Each pull runs initRequest. In this class the refresh spinner stops through hideLoading,
        // which runs when permissions are denied, when location() throws or when a fix fails.
        smartRefresh.setOnRefreshListener(refreshLayout -> initRequest());
        smartRefresh.setEnableLoadMore(false);
        initMagicIndicator();
    }


    /**
     * Rebuilds the list at once with the current sort. Then it asks for location permissions and
     * starts a one-shot fix only if all of them are granted; otherwise the refresh ends there.
     */
    private void initRequest() {
        initMagicIndicator();
        rxPermission = new RxPermissions(this);
        rxPermission.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        location();
                    } else {
                        hideLoading();
                    }
                });
    }

    /**
     * Rebuilds the list with the current sort first. Only when all three permissions are granted
     * does it start a fix, move the highlight to tab 2, store "distance" and rebuild the list
     * again, without waiting for the fix to arrive. If any permission is denied, the sort and
     * highlight stay as they were and the refresh is not stopped here.
     */
    private void sortByDistance() {
        initMagicIndicator();
        rxPermission = new RxPermissions(this);
        rxPermission.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        location();
                        pagerTitleSet(tv_sort2, tv_sort1, tv_sort3);
                        argOrderMessage.putString("DATA", "distance");
                        initMagicIndicator();
                    }
                });
    }

    @Override
    public void hideLoading() {
        // The single place in this class that stops the pull-to-refresh spinner.
        smartRefresh.finishRefresh();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * Chooses the page phoneSuccess opens: 1 sell car, 2 ETC, 3 rescue, 4 annual inspection, 5
     * insurance quote. It starts at 1 and is set before phone() is called. If two tiles are tapped
     * before a reply arrives, the last tap decides the page.
     */
    int num = 1;

    @OnClick({R.id.bt_scan, R.id.ll_etc, R.id.ll_rescue, R.id.ll_sell_car, R.id.ll_car_examine, R.id.et_input_content, R.id.tv_sort1, R.id.tv_sort2, R.id.tv_sort3, R.id.ll_insurance, R.id.iv_index_scan})
    public void onViewClick(View v) {
        switch (v.getId()) {
            // The search input and bt_scan both open the search route; the QR scan is handled by
            // iv_index_scan.
            case R.id.et_input_content:
            case R.id.bt_scan:
                ARouter.getInstance().build("/activity/search").navigation();
                break;
            case R.id.ll_etc://etc
                num = 2;
                mPresenter.phone();
                break;
            case R.id.ll_rescue://救援
                num = 3;
                mPresenter.phone();
                break;
            case R.id.ll_sell_car://一键卖车
                num = 1;
                mPresenter.phone();
                break;
            case R.id.ll_car_examine://车辆年审
                num = 4;
                mPresenter.phone();
                break;
            case R.id.ll_insurance://车险报价
                num = 5;
                mPresenter.phone();
                break;
            // The "common" and "click" tabs need no permission: they restyle the tabs, store the
            // key and rebuild the list at once.
            case R.id.tv_sort1:
                pagerTitleSet(tv_sort1, tv_sort2, tv_sort3);
                argOrderMessage.putString("DATA", "common");
                initMagicIndicator();
                break;
            case R.id.tv_sort2:
                // The distance tab goes through the permission request, so its style and sort
                // change only after the permissions are granted.
                sortByDistance();
                break;
            case R.id.tv_sort3:
                pagerTitleSet(tv_sort3, tv_sort2, tv_sort1);
                argOrderMessage.putString("DATA", "click");
                initMagicIndicator();
                break;
            // Scans at once if the camera permission is already granted. Otherwise it requests the
            // permission with REQUEST_CODE_SCAN, the code onRequestPermissionsResult checks.
            case R.id.iv_index_scan://扫码
                //判断权限
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    //未授权，申请相机权限
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, Constant.REQUEST_CODE_SCAN);
                } else {
                    goScan();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 进入二维码扫描界面
     */
    private void goScan() {
        Intent intent = new Intent(mContext, CaptureActivity.class);
        startActivityForResult(intent, Constant.REQUEST_CODE_SCAN);
    }

    /**
     * Acts only on an OK result for REQUEST_CODE_SCAN, so a cancelled scan does nothing. It reads
     * the "result_string" extra and sends it to the bill pay route as billID, which assumes the
     * result intent carries extras.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constant.REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            Log.e("HomeActivity", "onActivityResult: carid");
            Bundle bundle = data.getExtras();
            // 扫描到的内容
            String carid = bundle.getString("result_string");
            Log.e("HomeActivity", "onActivityResult: carid" + carid);
            ARouter.getInstance().build("/activity/bill_pay").withString("billID", carid).navigation();
        }

    }

    /**
     * 动态设置排序标签背景及文字颜色，selected为选中项
     */
    public void pagerTitleSet(TextView selected, TextView other, TextView another) {
        // selected gets the selected style and other and another the unselected one. Argument
        // order, not screen position, decides which tab is highlighted.
        selected.setTextColor(getResources().getColor(R.color.c_select_color));
        selected.setBackgroundResource(R.color.white);
        other.setTextColor(getResources().getColor(R.color.c_666666));
        other.setBackgroundResource(R.color.c_eaf6fa);
        another.setTextColor(getResources().getColor(R.color.c_666666));
        another.setBackgroundResource(R.color.c_eaf6fa);
    }

    //重写onRequestPermissionsResult方法
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the camera request is handled. Because one permission was asked, grantResults[0] is
        // the camera, and an empty array counts as denied and shows the toast.
        if (requestCode == Constant.REQUEST_CODE_SCAN) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //申请成功，进入扫码
                goScan();
            } else {
                XToastUtils.showToast("您未开启相机权限！");
            }
        }
    }

    /**
     * 实现网点排序
     */
    private void initMagicIndicator() {
        // Every call replaces the page with a new list fragment carrying a copy of argOrderMessage
        // and installs a new adapter over it. Its item id is the fragment's own, so the pager shows
        // the new fragment rather than the old page filed under position 0.
        ComprehensiveFragment comprehensiveFragment = ComprehensiveFragment.newInstance();
        comprehensiveFragment.setArguments(new Bundle(argOrderMessage));
        fragments.clear();
        fragments.add(comprehensiveFragment);
        // An anonymous subclass; only getItemId is changed, and the page list is passed to the
        // parent constructor.
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragments) {
            @Override
            public long getItemId(int position) {
                return fragments.get(position).hashCode();
            }
        };
        // Setting a new adapter makes the pager build its page again from the new list.
        vp_home.setAdapter(myFragmentPagerAdapter);
    }

    /**
     * 定位
     */
    private void location() {
        //初始化client
        try {
            // Settings below: high accuracy, address included, a single fix, a 20000 ms network
            // timeout and no cache, so each call waits for a fresh position. The previous client is
            // destroyed first. An exception while starting ends the refresh, and the coordinates
            // keep their last values.
            if (mClient != null) {
                // Destroys the previous client so that two fixes never run at once when refreshes
                // overlap.
                mClient.onDestroy();
            }
            mClient = new AMapLocationClient(mContext);
            if (null != mClient) {
                //设置定位回调监听
                mClient.setLocationListener(locationSingleListener);
                //初始化定位参数
                option = new AMapLocationClientOption();
                //设置定位模式为Hight_Accuracy高精度模式
                option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

                //设置返回地址信息
                option.setNeedAddress(true);
                //设置只定位一次
                option.setOnceLocation(true);
                //设置定位请求超时时间为20秒
                option.setHttpTimeOut(20000);
                //关闭缓存机制
                option.setLocationCacheEnable(false);
                //给定位客户端对象设置定位参数
                mClient.setLocationOption(option);
                //启动定位
                mClient.startLocation();
            }
        } catch (Exception e) {
            // Any exception while the client is being built or started ends the refresh, so the
            // spinner does not keep turning.
            hideLoading();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the location client after the base class has run its own teardown.
        super.onDestroy();
        if (mClient != null) {
            mClient.onDestroy();
        }
    }

    //单次定位回调
    AMapLocationListener locationSingleListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // A null fix is ignored, and in that case the refresh is not stopped here.
            if (null != amapLocation) {
                // Error code 0 means a valid fix. Coordinates become decimal strings, for example
                // 30.5 becomes "30.5". They are then saved and used to reload banner and coupons
                // with the stored token.
                if (amapLocation.getErrorCode() == 0) {
                    // Shows the resolved address; it is filled because location() sets
                    // setNeedAddress(true).
                    tv_location.setText(amapLocation.getAddress());
                    startPointLat = amapLocation.getLatitude() + "";
                    startPointLng = amapLocation.getLongitude() + "";
                    Log.e(HomeFragmentTag, "地址：" + amapLocation.getAddress() + "经度" + startPointLng + "纬度" + startPointLat);
                    PreferenceUtils.saveLatLon(startPointLat, startPointLng);
                    token = SharedPreferencesHelper.getInstance(mContext, true).getStringValue("USER_TOKEN");
                    mPresenter.getBannerCoupon(token, startPointLng, startPointLat);

                } else {
                    //定位失败
                    Log.e(HomeFragmentTag, "errorCode" + amapLocation.getErrorCode() + "errorInfo" + amapLocation.getErrorInfo());
                    // On failure the previous coordinates stay in place, and the refresh ends.
                    tv_location.setText("获取位置信息失败");
                    XToastUtils.showToast("设备未授权定位权限或没有网络，请授权后重新进入应用");
                    hideLoading();

                }
            }
        }
    };

    @Override
    public void phoneSuccess(CustomerPhoneBean phoneBean) {
        // The phone value is stored before routing, so every page opened below receives the number
        // from this reply.
        phone = phoneBean.getValue();
        // Values 1 and 5 open the car_web route, and 2 to 4 open the web route, each with a title,
        // a web path and the phone. Any other num opens nothing.
        if (num == 1) {
            ARouter.getInstance().build("/activity/car_web")
                    .withString("mTitle", "一键卖车")
                    .withString("webPath", "/api/getsellingcar")
                    .withString("phone", phone)
                    .navigation();
        } else if (num == 2) {
            ARouter.getInstance().build("/activity/web")
                    .withString("mTitle", "ETC")
                    .withString("webPath", "/api/getetc")
                    .withString("phone", phone)
                    .navigation();
        } else if (num == 3) {
            ARouter.getInstance().build("/activity/web")
                    .withString("mTitle", "紧急救援")
                    .withString("webPath", "/api/getemergency")
                    .withString("phone", phone)
                    .navigation();
        } else if (num == 4) {
            ARouter.getInstance().build("/activity/web")
                    .withString("mTitle", "车辆年审")
                    .withString("webPath", "/api/getcarreview")
                    .withString("phone", phone)
                    .navigation();
        } else if (num == 5) {
            ARouter.getInstance().build("/activity/car_web")
                    .withString("mTitle", "车险报价")
                    .withString("webPath", "/api/getcarinsurance")
                    .withString("phone", phone)
                    .navigation();
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void getBannerCouponSuccess(BannerCouponBean bannerCouponBean) {
        // A new adapter is made for each reply, so the banner shows exactly the current list, with
        // each item's image URL loaded through Glide.
        banner.setAdapter(new BannerImageAdapter<BannerCouponBean.BannerDTO>(bannerCouponBean.getBanner()) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerCouponBean.BannerDTO data, int position, int size) {
                Log.e("HomeFragment", "onBindView: " + data.getBanner());

                GlideEngine.createGlideEngine().loadImage(mContext, data.getBanner(), holder.imageView);


            }
        });

        // Auto-loop, a circle indicator with a green selected dot and a 3000 ms scrollbar fade are
        // set before start() begins the banner.
        banner.isAutoLoop(true);
        banner.setIndicator(new CircleIndicator(mContext));
        banner.setScrollBarFadeDuration(3000);
        banner.setIndicatorSelectedColor(Color.GREEN);
        banner.start();
        rl_coupon.setLayoutManager(new LinearLayoutManager(mContext));
        couponAdapter = new HomeCouponAdapter(R.layout.panic_item_red, bannerCouponBean.getCouponlist());
        // This two-column grid, set at 656, replaces the linear manager from 640 before the
        // adapter is attached, so the coupons appear in two columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false);
        // The lambda captures bannerCouponBean, so position indexes the same coupon list the
        // adapter shows.
        couponAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Buying needs the stored token, read at the tap. Without it the user is sent to login
            // instead.
            token = SharedPreferencesHelper.getInstance(mContext, true).getStringValue("USER_TOKEN");
            if (!XEmptyUtils.isEmpty(token)) {
                ARouter.getInstance().build("/activity/activity_buy_coupon")
                        .withString("couponID", bannerCouponBean.getCouponlist().get(position).getId())
                        .navigation();
            } else {
                ARouter.getInstance().build("/activity/login_view")
                        .navigation();
            }
        });
        rl_coupon.setLayoutManager(gridLayoutManager);
        rl_coupon.setAdapter(couponAdapter);
    }
}
