/*
 * Fetches repair details and a position for an activity-scoped screen. Each public method packs
 * its arguments into a map of form fields, asks the model for the matching request, and subscribes
 * on schedulers that RxUtils chooses for the view. In onNext, only the response's success flag
 * decides whether data reaches the view. Transport errors never reach onNext and go to the
 * injected RxErrorHandler instead. The injected helpers are held until onDestroy clears them.
 */
package com.brasatra.chewuyou.mvp.presenter.home;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brasatra.chewuyou.app.utils.RxUtils;
import com.brasatra.chewuyou.mvp.contract.home.RepairInfoContract;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.home.PositionBean;
import com.brasatra.chewuyou.mvp.model.entity.home.RepairDetailsBean;
import com.brasatra.chewuyou.mvp.utils.XUpLoadHelper;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

@ActivityScope
public class RepairInfoPresenter extends BasePresenter<RepairInfoContract.Model, RepairInfoContract.View> {
    /**
     * Every subscription below hands its errors to this handler through ErrorHandleSubscriber, so
     * onNext only ever sees parsed responses.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Dagger builds the presenter with the model and view for this screen, and BasePresenter
     * exposes them to the methods below as mModel and mRootView.
     */
    @Inject
    public RepairInfoPresenter(RepairInfoContract.Model model, RepairInfoContract.View rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are nulled after the base teardown, so the presenter stops holding the injected
        // objects once the screen is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getUserRepairDetails(String token,String id) {
        // Keys are the form field names the request sends. A HashMap keeps one body per key, so
        // these two puts give exactly two fields.
        Map<String, RequestBody> stringRequestBodyMap = new HashMap<>();
        stringRequestBodyMap.put("token", XUpLoadHelper.convertToRequestBody(token));
        stringRequestBodyMap.put("id", XUpLoadHelper.convertToRequestBody(id));
        mModel.getUserRepairDetails(stringRequestBodyMap).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<RepairDetailsBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<RepairDetailsBean> repairDetailsBeanBaseResponse) {
                // Only a successful response is passed on. When isSuccess is false the response is
                // dropped and the view gets no call.
                if(repairDetailsBeanBaseResponse.isSuccess()) {
                    mRootView.getUserRepairDetailsSuccess(repairDetailsBeanBaseResponse.getData());

                }


            }

        });
    }

    public void getPosition(String token) {
        Map<String, RequestBody> stringRequestBodyMap = new HashMap<>();
        // Only the token is sent here, with no id field.
        stringRequestBodyMap.put("token", XUpLoadHelper.convertToRequestBody(token));
        mModel.getPosition(stringRequestBodyMap).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<PositionBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<PositionBean> positionBeanBaseResponse) {
                // Unlike the two detail requests, a failed response still reaches the view through
                // getPositionFail.
                if(positionBeanBaseResponse.isSuccess()) {
                    mRootView.getPositionSuccess(positionBeanBaseResponse.getData());

                }
                else {
                    mRootView.getPositionFail();

                }


            }

        });
    }
    /**
     * Builds the same token and id fields as getUserRepairDetails, but sends them through the
     * model's car-detail request.
     */
    public void getCarRepairDetails(String token,String id) {
        Map<String, RequestBody> stringRequestBodyMap = new HashMap<>();
        stringRequestBodyMap.put("token", XUpLoadHelper.convertToRequestBody(token));
        stringRequestBodyMap.put("id", XUpLoadHelper.convertToRequestBody(id));
        mModel.getCarRepairDetails(stringRequestBodyMap).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<RepairDetailsBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<RepairDetailsBean> repairDetailsBeanBaseResponse) {
                if(repairDetailsBeanBaseResponse.isSuccess()) {
                    // Car details arrive as the same RepairDetailsBean and go to the same view
                    // callback as user details, so the callback alone does not show which request
                    // answered.
                    mRootView.getUserRepairDetailsSuccess(repairDetailsBeanBaseResponse.getData());

                }


            }

        });
    }

}
