/*
 * Loads two things for a fragment-scoped shop home screen: banner and coupon data for a location,
 * and a customer phone number. Each method starts the model's request, runs it on schedulers from
 * RxUtils for the view, and in onNext either passes the data to the view or shows the server's
 * message as a toast. Transport errors skip onNext and go to the injected RxErrorHandler.
 */
package com.brasatra.chewuyou.mvp.presenter.home;

import android.app.Application;
import android.util.Log;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brasatra.chewuyou.app.utils.RxUtils;
import com.brasatra.chewuyou.mvp.contract.home.ShopHomeContract;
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

@FragmentScope
public class ShopHomePresenter extends BasePresenter<ShopHomeContract.Model, ShopHomeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ShopHomePresenter(ShopHomeContract.Model model, ShopHomeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The coordinates travel as text fields next to the token, so the caller decides their format.
     * For example, lon "116.4" and lat "39.9" are sent as the longitude and latitude fields.
     */
    public void getBannerCoupon(String token,String lon,String lat) {
        Map<String, RequestBody> stringRequestBodyMap = new HashMap<>();
        stringRequestBodyMap.put("token", XUpLoadHelper.convertToRequestBody(token));
        stringRequestBodyMap.put("longitude", XUpLoadHelper.convertToRequestBody(lon));
        stringRequestBodyMap.put("latitude", XUpLoadHelper.convertToRequestBody(lat));
        mModel.getBannerCoupon(stringRequestBodyMap).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<BannerCouponBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<BannerCouponBean> bannerCouponBeanBaseResponse) {
                if(bannerCouponBeanBaseResponse.isSuccess()) {
                    mRootView.getBannerCouponSuccess(bannerCouponBeanBaseResponse.getData());
                }
                else {
                    // On failure the view gets no callback, and the user only sees the message the
                    // server returned.
                    XToastUtils.showToast(bannerCouponBeanBaseResponse.getMsg());
                }

            }
        });
    }

    /**
     * Sends no form fields, because the model's phone request takes no arguments.
     */
    public void phone() {
        mModel.phone().compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<CustomerPhoneBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<CustomerPhoneBean> customerPhoneBeanBaseResponse) {
                if(customerPhoneBeanBaseResponse.isSuccess()) {
                    // Logs the returned value at error level, then hands the whole bean to the
                    // view.
                    Log.e("SplashPresenter", "onNext: "+customerPhoneBeanBaseResponse.getData().getValue());
                    mRootView.phoneSuccess(customerPhoneBeanBaseResponse.getData());
                }
                else {
                    XToastUtils.showToast(customerPhoneBeanBaseResponse.getMsg());
                }

            }
        });
    }
}
