/*
 * Store-detail screen for a repair shop whose id and distance arrive in the intent. initData reads
 * the saved user token and asks the presenter for the user's position. getPositionSuccess or
 * getPositionFail then requests either the car-side or the user-side details. Both success
 * callbacks fill the same views, store the coordinates and show the keyword tags in a three-column
 * grid. The call button asks for the phone permission before a dialog dials the shown number, and
 * the location button hands the stored coordinates to an external map app when it is installed.
 */
package com.brasatra.chewuyou.mvp.ui.activity.home;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.app.base.BaseSuperActivity;
import com.brasatra.chewuyou.app.utils.GlideEngine;
import com.brasatra.chewuyou.di.component.DaggerRepairInfoComponent;
import com.brasatra.chewuyou.mvp.contract.home.RepairInfoContract;
import com.brasatra.chewuyou.mvp.customize.CallPhoneDialogView;
import com.brasatra.chewuyou.mvp.customize.MyCustomizeTitleView;
import com.brasatra.chewuyou.mvp.model.entity.home.PositionBean;
import com.brasatra.chewuyou.mvp.model.entity.home.RepairDetailsBean;
import com.brasatra.chewuyou.mvp.presenter.home.RepairInfoPresenter;
import com.brasatra.chewuyou.mvp.ui.adapter.ItemKeywordAdapter;
import com.brasatra.chewuyou.mvp.utils.SharedPreferencesHelper;
import com.brasatra.chewuyou.mvp.utils.XToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

@Route(path = "/mine/activity_repair_info")
public class RepairInfoActivity extends BaseSuperActivity<RepairInfoPresenter> implements RepairInfoContract.View{


    @BindView(R.id.tv_phone_number)
    TextView tv_phone_number;
    @BindView(R.id.tv_repair_name)
    TextView  tv_repair_name;
    @BindView(R.id.tv_available_time)
    TextView tv_available_time;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_shop_address)
    TextView tv_shop_address;
    @BindView(R.id.tv_shop_distance)
    TextView tv_shop_distance;
    @BindView(R.id.im_shop)
    ImageView im_shop;
    @BindView(R.id.rlv_condition)
    RecyclerView rlv_condition;
    @BindView(R.id.title_bar)
    MyCustomizeTitleView title;

    /**
     * Created in initData and reused on each tap of the call button.
     */
    private RxPermissions rxPermission;
    /**
     * Shop id from the intent; it is sent with the token in both detail requests.
     */
    private String id;
    /**
     * lat and lon are set from the details response and read only by the location button.
     */
    private String lon;
    private String lat;
    private ItemKeywordAdapter keywordAdapter;
    /**
     * Saved token read in initData; every presenter request on this screen sends it.
     */
    private String token;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The Dagger component supplies mPresenter, so it has to be built with this view and the
        // app component before initData uses the presenter.
        DaggerRepairInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout id for the base class to inflate.
        return R.layout.details_shops_item;
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setTitle("门店详情");
        // Read from SharedPreferences under USER_TOKEN before any request is sent.
        token = SharedPreferencesHelper.getInstance(mContext, true).getStringValue("USER_TOKEN");
        // Created once here for the call button.
        rxPermission = new RxPermissions(this);
        // Whoever opens this route must put repairID and repairDistance in the intent.
        id = getIntent().getStringExtra("repairID");
        tv_shop_distance.setText(getIntent().getStringExtra("repairDistance").toString());
        // Starts the load chain; the position answer decides which details request runs next.
        mPresenter.getPosition(token);
    }

    @OnClick({R.id.iv_call, R.id.iv_location})
    public void onViewClick(View view) {
        switch (view.getId()) {
//                电话联系
            case R.id.iv_call:
                //申请拨打电话权限
                rxPermission.request(Manifest.permission.CALL_PHONE)
                        .subscribe(granted -> {
                            // The dialog is built only after CALL_PHONE is granted, and a denial
                            // does nothing. Each tap asks again, and RxPermissions answers at once
                            // when the permission is already held.
                            if (granted) {
                                // The number is read from the view at tap time, so it is whatever
                                // the last details callback wrote; trimming keeps padding out of
                                // the tel: URI.
                                CallPhoneDialogView dialog = new CallPhoneDialogView(mContext, tv_phone_number.getText().toString().trim());
                                // ACTION_CALL dials right away instead of opening the dialer,
                                // which is why the permission is requested first.
                                dialog.setOnClickItemListener(() ->
                                        startActivity(new Intent(Intent.ACTION_CALL,
                                                Uri.parse("tel:" + tv_phone_number.getText().toString().trim()))));
                                dialog.show();
                            }
                        });
                break;
//            定位地址路线
            case R.id.iv_location:
                //判断高德地图客户端是否存在,若存在使用高德地图定位
                startGaoDeMap(lat,lon);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a navigation URI from the coordinates and pins it to the map app's package so that no
     * other app handles it. It starts the intent only when that package is installed; otherwise it
     * shows a toast asking the user to install the map app. NEW_TASK with CLEAR_TOP starts the map
     * in its own task and clears any activities above an existing instance there.
     */
    private void startGaoDeMap(String lat,String lon) {
        Intent intent = new Intent("android.intent.action.VIEW",
                Uri.parse("androidamap://navi?sourceApplication=amap&lat="+lat+"&lon="+lon+"&dev=1&style=0"));
        intent.setPackage("com.autonavi.minimap");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (isInstallByread("com.autonavi.minimap")) {
            mContext.startActivity(intent);
        } else {
            XToastUtils.showShortToast("请安装高德地图客户端");
        }
    }
    /**
     * Treats a package as installed when PackageManager knows it (the manifest declares the map
     * app under queries, so it is visible).
     */
    private boolean isInstallByread(String packageName) {
        // getPackageInfo throws NameNotFoundException for an unknown package, and that is turned
        // into false; flags 0 asks for no extra package data.
        try {
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void getUserRepairDetailsSuccess(RepairDetailsBean repairDetailsBean) {
        // The coordinates are kept as strings and passed unchanged into the map URI.
        lat = repairDetailsBean.getLatitude();
        lon = repairDetailsBean.getLongitude();
        tv_repair_name.setText(repairDetailsBean.getTitle());
        // Shows the business hours as begin-end after the prefix; for example, 08:00 and 18:00
        // give the prefix followed by 08:00-18:00.
        tv_available_time.setText("营业时间："+repairDetailsBean.getBegintime()+"-"+repairDetailsBean.getEndtime());
        tv_name.setText(repairDetailsBean.getContactuser());
        tv_phone_number.setText(repairDetailsBean.getContactmobile());
        tv_shop_address.setText(repairDetailsBean.getAddress());
        GlideEngine.createGlideEngine().loadImage(mContext, repairDetailsBean.getDoorstepphoto(), im_shop);
        rlv_condition.setLayoutManager(new LinearLayoutManager(mContext));
        // A new adapter is made on each callback, so a repeated callback replaces the keyword list
        // instead of adding to it.
        keywordAdapter = new ItemKeywordAdapter(R.layout.item_keywords, repairDetailsBean.getKeywords());
        // Three columns, vertical, not reversed: keywords fill rows of three from left to right,
        // so seven keywords take three rows.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false);
        rlv_condition.setLayoutManager(manager);
        rlv_condition.setAdapter(keywordAdapter);
    }

    @Override
    public void getCarRepairDetailsSuccess(RepairDetailsBean repairDetailsBean) {
        lat = repairDetailsBean.getLatitude();
        lon = repairDetailsBean.getLongitude();
        tv_repair_name.setText(repairDetailsBean.getTitle());
        tv_available_time.setText("营业时间："+repairDetailsBean.getBegintime()+"-"+repairDetailsBean.getEndtime());
        tv_name.setText(repairDetailsBean.getContactuser());
        tv_phone_number.setText(repairDetailsBean.getContactmobile());
        tv_shop_address.setText(repairDetailsBean.getAddress());
        GlideEngine.createGlideEngine().loadImage(mContext, repairDetailsBean.getDoorstepphoto(), im_shop);
        rlv_condition.setLayoutManager(new LinearLayoutManager(mContext));
        keywordAdapter = new ItemKeywordAdapter(R.layout.item_keywords, repairDetailsBean.getKeywords());
        GridLayoutManager manager = new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false);
        rlv_condition.setLayoutManager(manager);
        rlv_condition.setAdapter(keywordAdapter);
    }

    @Override
    public void getPositionSuccess(PositionBean positionBean) {
        // Position "10" selects the car-side details request; any other value selects the
        // user-side one.
        if (positionBean.getPosition().equals("10")){
            mPresenter.getCarRepairDetails(token,id);
        }else {
            mPresenter.getUserRepairDetails(token,id);
        }
    }
    @Override
    public void getPositionFail() {
        // If the position lookup fails, the screen still loads by falling back to the user-side
        // details.
        mPresenter.getUserRepairDetails(token,id);
    }
}
