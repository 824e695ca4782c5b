/*
 * Shows one coupon's title, number, QR image and validity range. initData reads the saved token
 * plus the coupon id and position extras from the launching intent. It then asks the presenter for
 * car-coupon details when position is "10" and user-coupon details otherwise. The presenter
 * answers through one of two success callbacks, which fill the bound views the same way. The
 * presenter comes from the Dagger component built in setupActivityComponent, and the views are
 * bound from the layout returned by initView.
 */
package com.brasatra.chewuyou.mvp.ui.activity.mine;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.app.base.BaseSuperActivity;
import com.brasatra.chewuyou.di.component.DaggerCouponDetailsComponent;
import com.brasatra.chewuyou.mvp.contract.mine.CouponDetailsContract;
import com.brasatra.chewuyou.mvp.customize.MyCustomizeTitleView;
import com.brasatra.chewuyou.mvp.model.entity.mine.CouponDetailsBean;
import com.brasatra.chewuyou.mvp.presenter.Mine.CouponDetailsPresenter;
import com.brasatra.chewuyou.mvp.utils.GlideEngine;
import com.brasatra.chewuyou.mvp.utils.SharedPreferencesHelper;

/**
 * 优惠券详情
 */
@Route(path = "/mine/activity_coupon_details")
public class CouponDetailsActivity extends BaseSuperActivity<CouponDetailsPresenter> implements CouponDetailsContract.View {

    @BindView(R.id.tv_coupon_title)
    TextView tv_coupon_title;

    @BindView(R.id.tv_fromid)
    TextView tv_fromid;

    @BindView(R.id.im_qr_url)
    ImageView im_qr_url;

    @BindView(R.id.tv_coupon_time)
    TextView tv_coupon_time;


    @BindView(R.id.bar_title)
    MyCustomizeTitleView bar_title;

    /**
     * Saved login token read from shared preferences and sent with the details request.
     */
    String token;
    String id;


    /**
     * Position string passed in by CouponFragment; it decides which of the two details endpoints
     * is called.
     */
    String position;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the contract view so that mPresenter is
        // filled in; initData relies on it.
        DaggerCouponDetailsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.coupon_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bar_title.setTitle("优惠券详情");
        token= SharedPreferencesHelper.getInstance(mContext,true).getStringValue("USER_TOKEN");
        // Both extras are put on the route by CouponFragment's item click listeners.
        id=getIntent().getStringExtra("myCouponID");
        position=getIntent().getStringExtra("position");
       // Only the exact string "10" selects getCarCouponDetails; any other value, including an
       // empty string, uses getUserCouponDetails.
       if (position.equals("10")){
           mPresenter.getCarCouponDetails(token,id);
       }else {
           mPresenter.getUserCouponDetails(token,id);
       }
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void getUserCouponDetailsSuccess(CouponDetailsBean bean) {
        tv_coupon_title.setText(bean.getList().getTitle());
        // The number label is the prefix followed by carid. The time label joins starttime and
        // expiretime with a hyphen, so start S and expiry E show as "S-E".
        tv_fromid.setText("编号：" + bean.getList().getCarid());
        GlideEngine.createGlideEngine().loadImage(mContext, bean.getList().getQrurl(), im_qr_url);
        tv_coupon_time.setText(bean.getList().getStarttime() + "-" + bean.getList().getExpiretime());
    }

    @Override
    public void getCarCouponDetailsSuccess(CouponDetailsBean bean) {
        // Renders exactly like the user-coupon callback, because both endpoints reply with a
        // CouponDetailsBean of the same shape.
        tv_coupon_title.setText(bean.getList().getTitle());
        tv_fromid.setText("编号：" + bean.getList().getCarid());
        GlideEngine.createGlideEngine().loadImage(mContext, bean.getList().getQrurl(), im_qr_url);
        tv_coupon_time.setText(bean.getList().getStarttime() + "-" + bean.getList().getExpiretime());
    }
}
