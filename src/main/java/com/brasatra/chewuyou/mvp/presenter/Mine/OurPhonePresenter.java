/*
 * Fetches the customer-service phone record for display. Unlike the other requests in this
 * package, phone() takes no arguments and sends no token. On success it logs the returned value
 * and passes the record to the view; otherwise it toasts the server message.
 */
package com.brasatra.chewuyou.mvp.presenter.Mine;

import android.app.Application;
import android.util.Log;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brasatra.chewuyou.app.utils.RxUtils;
import com.brasatra.chewuyou.mvp.contract.mine.OurPhoneContract;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.home.CustomerPhoneBean;
import com.brasatra.chewuyou.mvp.utils.XToastUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class OurPhonePresenter extends BasePresenter<OurPhoneContract.Model, OurPhoneContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public OurPhonePresenter(OurPhoneContract.Model model, OurPhoneContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after the base teardown, so this presenter releases its injected references when
        // its view is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void phone() {

        mModel.phone().compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<CustomerPhoneBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<CustomerPhoneBean> phoneinfo) {
                if (phoneinfo.isSuccess()) {
                    // getValue is read before the view callback, so a successful response must
                    // carry a data object. Without one, this log line throws before phoneSuccess
                    // runs.
                    Log.e("SplashPresenter", "onNext: "+phoneinfo.getData().getValue());
                    mRootView.phoneSuccess(phoneinfo.getData());
                } else {
                    XToastUtils.showToast(phoneinfo.getMsg());
                }
            }
        });
    }
}
