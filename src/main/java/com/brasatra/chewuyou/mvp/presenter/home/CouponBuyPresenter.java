/*
 * Serves the coupon purchase screen with five requests: two coupon detail lookups, position, user
 * info and shop info. Each builds a RequestBody map with the token, and for the coupon lookups
 * also the id. It calls the model, applies RxUtils.applySchedulers with the view, and subscribes
 * with an ErrorHandleSubscriber tied to the injected RxErrorHandler. Successful data goes to a
 * view callback specific to each request. Failures show the server message as a toast, and the two
 * coupon lookups also call getBuyCouponDetailsFail. There is no onDestroy override, so the
 * injected fields stay set.
 */
package com.brasatra.chewuyou.mvp.presenter.home;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brasatra.chewuyou.app.utils.RxUtils;
import com.brasatra.chewuyou.mvp.contract.home.CouponBuyContract;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.home.BuyCouponBean;
import com.brasatra.chewuyou.mvp.model.entity.home.PositionBean;
import com.brasatra.chewuyou.mvp.model.entity.mine.UserUserInfoBean;
import com.brasatra.chewuyou.mvp.utils.XToastUtils;
import com.brasatra.chewuyou.mvp.utils.XUpLoadHelper;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

@ActivityScope
public class CouponBuyPresenter extends BasePresenter<CouponBuyContract.Model, CouponBuyContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public CouponBuyPresenter(CouponBuyContract.Model model, CouponBuyContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 洗车优惠券支付
     * @param token
     * @param id
     */
    public void getBuyCouponDetails(String token,String id){
        // The id selects the coupon whose purchase details are loaded, and the token is sent
        // alongside it under its own key.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token",XUpLoadHelper.convertToRequestBody(token));
        map.put("id",XUpLoadHelper.convertToRequestBody(id));
        mModel.getBuyCouponDetails(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BuyCouponBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BuyCouponBean> listBaseResponse) {
                        if (listBaseResponse.isSuccess()){
                            mRootView.getBuyCouponDetailsSuccess(listBaseResponse.getData());
                        }else {
                            // Failure first shows the message and then calls
                            // getBuyCouponDetailsFail, so the view hears of the failure and can
                            // react to it, not just the user.
                            XToastUtils.showToast(listBaseResponse.getMsg());
                            mRootView.getBuyCouponDetailsFail();
                        }
                    }
                });
    }

    /**
     * 获取定位信息
     * @param token
     */
    public void getPosition(String token){
        // The position request sends only the token, so the map has a single entry.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token",XUpLoadHelper.convertToRequestBody(token));
        mModel.getPosition(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PositionBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PositionBean> listBaseResponse) {
                        // A failed position lookup only shows a toast and gives the view no fail
                        // callback, unlike the coupon lookups.
                        if (listBaseResponse.isSuccess()){
                            mRootView.getPositionSuccess(listBaseResponse.getData());
                        }else {
                            XToastUtils.showToast(listBaseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * 洗车美容优惠券支付
     * @param token
     * @param id
     */
    public void getCarBuyCouponDetails(String token,String id){
        // This builds the same token and id map as getBuyCouponDetails, but it calls a different
        // model method for the wash-and-beauty coupon.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token",XUpLoadHelper.convertToRequestBody(token));
        map.put("id",XUpLoadHelper.convertToRequestBody(id));
        mModel.getCarBuyCouponDetails(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BuyCouponBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BuyCouponBean> listBaseResponse) {
                        // On success the data goes to getCarBuyCouponDetailsSuccess. On failure
                        // this shares getBuyCouponDetailsFail with the other coupon lookup, so the
                        // view cannot tell from the callback which lookup failed.
                        if (listBaseResponse.isSuccess()){
                            mRootView.getCarBuyCouponDetailsSuccess(listBaseResponse.getData());
                        }else {
                            // Here the fail callback runs before the toast, the reverse of the
                            // order used in getBuyCouponDetails.
                            mRootView.getBuyCouponDetailsFail();
                            XToastUtils.showToast(listBaseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取用户信息
     */
    public void getUserUserInfo(String token){
        // Only the token is sent, and the response carries a UserUserInfoBean.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token",XUpLoadHelper.convertToRequestBody(token));
        mModel.getUserUserInfo(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserUserInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserUserInfoBean> baseResponse) {
                        // On success the user data is passed to onUserInfoSuccess. On failure only
                        // a toast is shown.
                        if (baseResponse.isSuccess()){
                            mRootView.onUserInfoSuccess(baseResponse.getData());
                        }else {
                            XToastUtils.showToast(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取商铺信息
     * @param token
     */
    public void getShopUserInfo(String token){
        // The shop info request sends only the token, like getUserUserInfo, and also expects a
        // UserUserInfoBean.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token",XUpLoadHelper.convertToRequestBody(token));
        mModel.getShopUserInfo(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserUserInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserUserInfoBean> baseResponse) {
                        if (baseResponse.isSuccess()){
                            // The payload type matches the user info request, but it is routed to
                            // onShopInfoSuccess, so the view tells the two results apart by
                            // callback, not by type.
                            mRootView.onShopInfoSuccess(baseResponse.getData());
                        }else {
                            XToastUtils.showToast(baseResponse.getMsg());
                        }
                    }
                });
    }
}
