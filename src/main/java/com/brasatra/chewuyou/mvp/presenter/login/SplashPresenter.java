/*
 * Runs the requests needed at the splash stage: one that fetches a PositionBean for a token and
 * one that fetches a customer phone entry. Both go through the injected model, are composed with
 * RxUtils.applySchedulers bound to the view, and are subscribed with an ErrorHandleSubscriber
 * holding the shared RxErrorHandler. The phone result is written to PreferenceUtils before the
 * view is told about it.
 */
package com.brasatra.chewuyou.mvp.presenter.login;

import android.app.Application;
import android.util.Log;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brasatra.chewuyou.app.utils.RxUtils;
import com.brasatra.chewuyou.mvp.contract.login.SplashContract;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.home.CustomerPhoneBean;
import com.brasatra.chewuyou.mvp.model.entity.home.PositionBean;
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
public class SplashPresenter extends BasePresenter<SplashContract.Model, SplashContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SplashPresenter(SplashContract.Model model, SplashContract.View rootView) {
        super(model, rootView);
    }

    public void getPosition(String token) {
        Map<String, RequestBody> requestBodyMap = new HashMap();
        // Only the token is sent, as a single text part.
        requestBodyMap.put ( "token",XUpLoadHelper.convertToRequestBody(token));
        mModel.getPosition(requestBodyMap)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PositionBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PositionBean> baseResponse) {
                        if(baseResponse.isSuccess()){
                            mRootView.getPositionSuccess(baseResponse.getData());
                        } else {
                            // A server-side failure reaches getPositionFail just as a transport
                            // error does, with the view callback made before the toast.
                            mRootView.getPositionFail();
                            XToastUtils.showToast(baseResponse.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // A transport failure goes to the error handler and on to the view as well.
                        super.onError(t);
                        mRootView.getPositionFail();
                    }
                });
    }

    /**
     * Takes no arguments and sends no token; a response that is not a success is dropped with no
     * toast and no view callback.
     */
    public void phone() {
        mModel.phone()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CustomerPhoneBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CustomerPhoneBean> baseResponse) {
                        if(baseResponse.isSuccess()){
                            // The phone is stored before phoneSuccess runs, so the view sees the
                            // saved value already in preferences.
                            savePhone(baseResponse.getData());
                            Log.e("SplashPresenter", "onNext: "+baseResponse.getData().getValue());
                            mRootView.phoneSuccess(baseResponse.getData());
                        }
                    }
                });
    }

    private void savePhone( CustomerPhoneBean phone){
        PreferenceUtils.savePhone(phone);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base teardown the injected fields are cleared; a later request would pass a
        // null handler to its subscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
