/*
 * Loads one bill's details, pays it in one of two ways, and fetches a position record for an
 * activity screen. Each method builds a map of RequestBody parts keyed by form field names, always
 * with the caller's token, calls the model, applies RxUtils.applySchedulers with the view and
 * subscribes with an ErrorHandleSubscriber on mErrorHandler. The two payment methods send the same
 * four fields and differ in the model call and result type: userPayRepair yields an
 * OrderSuccessBean and userWXPayRepair a WXPayBean, each handed to its own view callback.
 * Rejections only show the server message, since this view gets no failure callbacks.
 */
package com.brasatra.chewuyou.mvp.presenter.bill;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brasatra.chewuyou.app.utils.RxUtils;
import com.brasatra.chewuyou.mvp.contract.bill.BillPayContract;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.bill.BillDetailsBean;
import com.brasatra.chewuyou.mvp.model.entity.home.OrderSuccessBean;
import com.brasatra.chewuyou.mvp.model.entity.home.PositionBean;
import com.brasatra.chewuyou.mvp.model.entity.home.WXPayBean;
import com.brasatra.chewuyou.mvp.utils.XToastUtils;
import com.brasatra.chewuyou.mvp.utils.XUpLoadHelper;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

@ActivityScope
public class BillPayPresenter extends BasePresenter<BillPayContract.Model, BillPayContract.View> {
    /**
     * Shared by all four subscribers below; stream errors are routed here rather than to onNext,
     * and onDestroy clears it.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;


    @Inject
    public BillPayPresenter(BillPayContract.Model model, BillPayContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The id selects the bill; on success the BillDetailsBean goes straight to the view.
     */
    public void getBillDetails(String token,String id) {

        Map<String, RequestBody> map = new HashMap<>();

        map.put("token", XUpLoadHelper.convertToRequestBody(token));

        map.put("id", XUpLoadHelper.convertToRequestBody(id));


        mModel.getBillDetails(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BillDetailsBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BillDetailsBean> baseResponse) {

                        if (baseResponse.isSuccess()) {
                            mRootView.getBillDetailsSuccess(baseResponse.getData());

                        } else {
                            XToastUtils.showToast(baseResponse.getMsg());
                        }
                    }
                });

    }

    /**
     * Sends id, paytype and couponid with the token, all as strings passed through as given with
     * no checks here.
     */
    public void userPayRepair(String token,String id,String couponid,String paytype) {

        Map<String, RequestBody> map = new HashMap<>();

        map.put("token", XUpLoadHelper.convertToRequestBody(token));

        map.put("id", XUpLoadHelper.convertToRequestBody(id));

        map.put("paytype", XUpLoadHelper.convertToRequestBody(paytype));
        map.put("couponid", XUpLoadHelper.convertToRequestBody(couponid));


        mModel.userPayRepair(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderSuccessBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<OrderSuccessBean> baseResponse) {

                        if (baseResponse.isSuccess()) {
                            // The OrderSuccessBean reaches the view only when isSuccess is true.
                            mRootView.userPayRepairSuccess(baseResponse.getData());

                        } else {
                            XToastUtils.showToast(baseResponse.getMsg());
                        }
                    }
                });

    }

    /**
     * Takes the same four fields as userPayRepair but posts them through userWXPayRepair, whose
     * WXPayBean result goes to userWXPayRepairSuccess.
     */
    public void userWXPayRepair(String token,String id,String couponid,String paytype) {

        Map<String, RequestBody> map = new HashMap<>();

        map.put("token", XUpLoadHelper.convertToRequestBody(token));

        map.put("id", XUpLoadHelper.convertToRequestBody(id));

        map.put("paytype", XUpLoadHelper.convertToRequestBody(paytype));

        map.put("couponid", XUpLoadHelper.convertToRequestBody(couponid));


        mModel.userWXPayRepair(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WXPayBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<WXPayBean> baseResponse) {

                        if (baseResponse.isSuccess()) {
                            mRootView.userWXPayRepairSuccess(baseResponse.getData());

                        } else {
                            XToastUtils.showToast(baseResponse.getMsg());
                        }
                    }
                });

    }


    /**
     * Token-only request; unlike BillItemPresenter.getPosition, a rejection here shows the toast
     * but calls no view failure method.
     */
    public void getPosition(String token) {

        Map<String, RequestBody> map = new HashMap<>();

        map.put("token", XUpLoadHelper.convertToRequestBody(token));



        mModel.getPosition(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PositionBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PositionBean> baseResponse) {

                        if (baseResponse.isSuccess()) {
                            mRootView.getPositionSuccess(baseResponse.getData());

                        } else {
                            XToastUtils.showToast(baseResponse.getMsg());
                        }
                    }
                });

    }




    /**
     * Base teardown runs first, then the four injected references are set to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
