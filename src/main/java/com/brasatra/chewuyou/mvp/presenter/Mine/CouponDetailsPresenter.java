/*
 * Fetches one coupon's details by id for an activity-scoped view, through one of two model calls,
 * getUserCouponDetails and getCarCouponDetails. Both methods send the token and the id as
 * multipart text parts and run the model's stream through RxUtils.applySchedulers bound to the
 * view. Both report a CouponDetailsBean through the same getUserCouponDetailsSuccess callback. An
 * unsuccessful response only toasts the server message, and stream errors go to mErrorHandler.
 * onDestroy sets the injected references to null.
 */
package com.brasatra.chewuyou.mvp.presenter.Mine;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brasatra.chewuyou.app.utils.RxUtils;
import com.brasatra.chewuyou.mvp.contract.mine.CouponDetailsContract;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.mine.CouponDetailsBean;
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
 * 优惠券详情
 */
@ActivityScope
public class CouponDetailsPresenter extends BasePresenter<CouponDetailsContract.Model,  CouponDetailsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CouponDetailsPresenter(CouponDetailsContract.Model model,  CouponDetailsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The request carries exactly two parts, token and id, keyed by the field names the server
     * reads.
     */
    public void getUserCouponDetails(String token,String id){
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token",XUpLoadHelper.convertToRequestBody(token));
        map.put("id",XUpLoadHelper.convertToRequestBody(id));

        mModel.getUserCouponDetails(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<CouponDetailsBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<CouponDetailsBean> response) {
                if (response.isSuccess()){
                    mRootView.getUserCouponDetailsSuccess(response.getData());
                }else {
                    XToastUtils.showToast(response.getMsg());
                }
            }
        });
    }

    /**
     * Differs from getUserCouponDetails only in the model call. Its result also goes to
     * getUserCouponDetailsSuccess, so the view handles both kinds of detail the same way.
     */
    public void getCarCouponDetails(String token,String id){
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token",XUpLoadHelper.convertToRequestBody(token));
        map.put("id",XUpLoadHelper.convertToRequestBody(id));

        mModel.getCarCouponDetails(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<CouponDetailsBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<CouponDetailsBean> response) {
                if (response.isSuccess()){
                    mRootView.getUserCouponDetailsSuccess(response.getData());
                }else {
                    XToastUtils.showToast(response.getMsg());
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        // super.onDestroy runs before the fields are set to null. Neither request method may be
        // called afterwards, because mErrorHandler would be null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
