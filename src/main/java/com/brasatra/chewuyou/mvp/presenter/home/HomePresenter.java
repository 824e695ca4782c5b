/*
 * Loads the home fragment's data: banner and coupon data for a location, and the customer service
 * phone. Both calls go through the model, RxUtils.applySchedulers(mRootView) and an
 * ErrorHandleSubscriber, so transport errors reach mErrorHandler and onNext handles only replies
 * that arrived. A successful reply passes its payload to the matching view callback, and a failing
 * status only shows getMsg() as a toast.
 */
package com.brasatra.chewuyou.mvp.presenter.home;

import android.app.Application;
import android.util.Log;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brasatra.chewuyou.app.utils.RxUtils;
import com.brasatra.chewuyou.mvp.contract.home.HomeContract;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.home.BannerCouponBean;
import com.brasatra.chewuyou.mvp.model.entity.home.CustomerPhoneBean;
import com.brasatra.chewuyou.mvp.utils.XToastUtils;
import com.brasatra.chewuyou.mvp.utils.XUpLoadHelper;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

/**
 * One instance per fragment-scoped component.
 */
@FragmentScope
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Dagger supplies the model and view here and injects the four fields above afterwards.
     */
    @Inject
    public HomePresenter(HomeContract.Model model, HomeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 按经纬度获取轮播图及优惠券数据
     */
    public void getBannerCoupon(String token, String lon,String lat){
        // token, longitude and latitude go as text parts exactly as given; lon and lat are
        // strings, so no rounding or range check happens here.
        Map<String, RequestBody>map=new HashMap<>();
        map.put("token", XUpLoadHelper.convertToRequestBody(token));
        map.put("longitude", XUpLoadHelper.convertToRequestBody(lon));
        map.put("latitude", XUpLoadHelper.convertToRequestBody(lat));
        mModel.getBannerCoupon(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BannerCouponBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BannerCouponBean> baseResponse) {
                        if (baseResponse.isSuccess()){
                            mRootView.getBannerCouponSuccess(baseResponse.getData());
                        }else {
                            XToastUtils.showToast(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取客服电话
     */
    public void phone(){
        // Takes no input; the reply's CustomerPhoneBean is logged through getValue() and then
        // passed to phoneSuccess.
        mModel.phone().compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CustomerPhoneBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CustomerPhoneBean> baseResponse) {
                        if (baseResponse.isSuccess()){
                            Log.e("SplashPresenter", "onNext: "+baseResponse.getData().getValue() );
                            mRootView.phoneSuccess(baseResponse.getData());
                        }else {
                            XToastUtils.showToast(baseResponse.getMsg());
                        }

                    }
                });
    }
}
