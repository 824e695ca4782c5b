/*
 * Runs a phone-number login for an activity-scoped screen in two requests. getSmsCode asks the
 * server for a code for a mobile number, and login sends that number with the code, a label and a
 * device id. On a successful login the returned UserInfoBean is saved through PreferenceUtils
 * before the view is given it. Failed responses show the server message as a toast, and request
 * errors go to the injected RxErrorHandler.
 */
package com.brasatra.chewuyou.mvp.presenter.login;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brasatra.chewuyou.app.utils.RxUtils;
import com.brasatra.chewuyou.mvp.contract.login.LoginContract;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.UserInfoBean;
import com.brasatra.chewuyou.mvp.utils.PreferenceUtils;
import com.brasatra.chewuyou.mvp.utils.XToastUtils;
import com.brasatra.chewuyou.mvp.utils.XUpLoadHelper;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Sends only the mobile field. The raw BaseResponse carries no data, so success only triggers
     * getSmsCodeSuccess on the view.
     */
    public void getSmsCode(String phone) {
        Map<String, RequestBody> stringRequestBodyMap = new HashMap<>();
        stringRequestBodyMap.put("mobile", XUpLoadHelper.convertToRequestBody(phone));
        mModel.getSmsCode(stringRequestBodyMap).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                if(baseResponse.isSuccess()) {
                    mRootView.getSmsCodeSuccess();
                }
                else {
                    XToastUtils.showToast(baseResponse.getMsg());
                }

            }
        });
    }
    /**
     * Some field names differ from the parameters: smsCode goes out as code, and deviceId goes out
     * as deviceid. The presenter keeps no state linking this call to an earlier getSmsCode.
     */
    public void login(String phone, String smsCode, String label,String deviceId) {
        Map<String, RequestBody> stringRequestBodyMap = new HashMap<>();
        stringRequestBodyMap.put("mobile", XUpLoadHelper.convertToRequestBody(phone));
        stringRequestBodyMap.put("code", XUpLoadHelper.convertToRequestBody(smsCode));
        stringRequestBodyMap.put("label", XUpLoadHelper.convertToRequestBody(label));
        stringRequestBodyMap.put("deviceid", XUpLoadHelper.convertToRequestBody(deviceId));
        mModel.login(stringRequestBodyMap).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<UserInfoBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<UserInfoBean> userInfoBeanBaseResponse) {
                if(userInfoBeanBaseResponse.isSuccess()) {
                    // Saving comes before loginSuccess, so the stored user data is already written
                    // when the view reacts.
                    saveUserData(userInfoBeanBaseResponse.getData());
                    mRootView.loginSuccess(userInfoBeanBaseResponse.getData());
                }
                else {
                    XToastUtils.showToast(userInfoBeanBaseResponse.getMsg());
                }
            }
        });

    }

    /**
     * Private, and called only from the success branch of login.
     */
    private void saveUserData(UserInfoBean userInfoBean) {
        PreferenceUtils.saveUserToken(userInfoBean);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
