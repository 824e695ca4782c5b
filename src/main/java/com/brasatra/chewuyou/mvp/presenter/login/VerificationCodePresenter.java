/*
 * Sends the mobile verification-code requests for a view: an SMS login, a code check and an unbind
 * by code. Each method fills a raw Map with the server's field names, passes it to the injected
 * model, applies RxUtils.applySchedulers with the view and subscribes through an
 * ErrorHandleSubscriber. isSuccess decides between a view callback and a toast of the server
 * message. Transport errors bypass onNext and go to the shared RxErrorHandler.
 */
package com.brasatra.chewuyou.mvp.presenter.login;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brasatra.chewuyou.app.utils.RxUtils;
import com.brasatra.chewuyou.mvp.contract.login.VerificationCodeContract;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.UserTokenBean;
import com.brasatra.chewuyou.mvp.utils.XToastUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class VerificationCodePresenter extends BasePresenter<VerificationCodeContract.Model, VerificationCodeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public VerificationCodePresenter(VerificationCodeContract.Model model, VerificationCodeContract.View rootView) {
        // The model and view become mModel and mRootView in BasePresenter.
        super(model, rootView);
    }

    public void getSmsLogin(final String userName, final String smsCode) {
        Map map = new HashMap<>();
        map.put("mobile", userName);
        map.put("code", smsCode);
        // type is the String "1" here, while getCheckVerCode puts an int; the raw Map takes both,
        // so each value reaches the model with its own type.
        map.put("type", "1");
        mModel.getSmsLogin(map)
                .compose(RxUtils.applySchedulers(mRootView))

                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserTokenBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserTokenBean> userTokenBeanBaseResponse) {
                        if (userTokenBeanBaseResponse.isSuccess()) {
                            // The view is only notified; the UserTokenBean in the response is not
                            // read in this method.
                            mRootView.onLoginSuccess();
                       } else {
                            XToastUtils.showToast(userTokenBeanBaseResponse.getMsg());
                        }
                    }
                });
    }

    public void getCheckVerCode (String phone, int sendType, String captcha){
        Map map = new HashMap<>();
        map.put("mobile", phone);
        // sendType is boxed to an Integer in the map and is also captured by the subscriber so it
        // can be returned.
        map.put("type", sendType);
        map.put("code", captcha);
        mModel.getCheckVerCode(map)

                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Integer>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Integer> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // sendType is echoed back with the Integer data, so a single view
                            // callback can tell which send type the check belonged to.
                            mRootView.onCheckVerCodeSuccess(sendType,baseResponse.getData());
                        } else {
                            XToastUtils.showToast(baseResponse.getMsg());
                        }

                    }
                });
    }

    public void unBindCard(String code) {
        Map map = new HashMap<>();
        // code is the only field in this request; no mobile or token is added.
        map.put("code", code);
        mModel.unBindCard(map)

                .compose(RxUtils.applySchedulers(mRootView))

                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // The confirmation message is shown before onUnBindSuccess runs.
                            mRootView.showMessage( "解绑成功");
                            mRootView.onUnBindSuccess();
                        } else {
                            XToastUtils.showToast(baseResponse.getMsg());
                        }

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected fields are released after BasePresenter tears down; any request started
        // afterwards would give its subscriber a null handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
