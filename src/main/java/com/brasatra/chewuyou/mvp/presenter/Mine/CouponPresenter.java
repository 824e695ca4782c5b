/*
 * Loads coupon lists and the user's position for a fragment-scoped view. Each of the three methods
 * sends only the token as a multipart text part and runs the model's stream through
 * RxUtils.applySchedulers bound to the view. On a successful response each passes the data to its
 * own view callback: getUserCouponSuccess, getPositionSuccess or getCarCouponSuccess. An
 * unsuccessful response only toasts the server message, and stream errors go to mErrorHandler. The
 * class has no onDestroy override, so the injected fields stay set when the view is destroyed.
 */
package com.brasatra.chewuyou.mvp.presenter.Mine;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brasatra.chewuyou.app.utils.RxUtils;
import com.brasatra.chewuyou.mvp.contract.mine.CouponContract;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.home.PositionBean;
import com.brasatra.chewuyou.mvp.model.entity.mine.CouponBean;
import com.brasatra.chewuyou.mvp.utils.XToastUtils;
import com.brasatra.chewuyou.mvp.utils.XUpLoadHelper;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

/**
 * ================================================
 * 优惠券列表
 */
@FragmentScope
public class CouponPresenter extends BasePresenter<CouponContract.Model,  CouponContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CouponPresenter(CouponContract.Model model,  CouponContract.View rootView) {
        super(model, rootView);
    }
    /**
     * Fetches the user's coupon list, and the CouponBean goes to getUserCouponSuccess.
     */
    public void getUserCoupon(String token){
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token",XUpLoadHelper.convertToRequestBody(token));

        mModel.getUserCoupon(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<CouponBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<CouponBean> response) {
                // Only a response marked successful reaches the view. Its data is passed on as it
                // is, with no null check here.
                if (response.isSuccess()){
                    mRootView.getUserCouponSuccess(response.getData());
                }else {
                    XToastUtils.showToast(response.getMsg());
                }
            }
        });
    }

    /**
     * Sends the same token-only position request as ComprehensivePresenter.getPosition, and the
     * result goes to this view's getPositionSuccess.
     */
    public void getPosition(String token){
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token",XUpLoadHelper.convertToRequestBody(token));

        mModel.getPosition(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<PositionBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<PositionBean> response) {
                if (response.isSuccess()){
                    mRootView.getPositionSuccess(response.getData());
                }else {
                    XToastUtils.showToast(response.getMsg());
                }
            }
        });
    }

    /**
     * Car coupons use the same CouponBean type as the user list but arrive through
     * getCarCouponSuccess, which shows them the same way.
     */
    public void getCarCoupon(String token){
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token",XUpLoadHelper.convertToRequestBody(token));

        mModel.getCarCoupon(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<CouponBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<CouponBean> response) {
                // Uses the same success-or-toast split as the other two methods; only the callback
                // differs.
                if (response.isSuccess()){
                    mRootView.getCarCouponSuccess(response.getData());
                }else {
                    XToastUtils.showToast(response.getMsg());
                }
            }
        });
    }


}
