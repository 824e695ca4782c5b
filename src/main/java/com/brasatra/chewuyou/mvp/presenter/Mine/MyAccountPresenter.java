/*
 * Fetches the withdrawal-page balance and a repair message object for the account screen, using a
 * session token. Both methods wrap the token as a multipart form field and ask the model for an
 * observable. They run it through the scheduler transformer bound to the view and subscribe.
 * Success data goes to a matching view callback. A response marked unsuccessful shows its message
 * as a toast, and stream errors go to the injected error handler.
 */
package com.brasatra.chewuyou.mvp.presenter.Mine;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brasatra.chewuyou.app.utils.RxUtils;
import com.brasatra.chewuyou.mvp.contract.mine.MyAccountContract;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.mine.MyAccountBean;
import com.brasatra.chewuyou.mvp.model.entity.mine.RepairWithMessageBean;
import com.brasatra.chewuyou.mvp.utils.XToastUtils;
import com.brasatra.chewuyou.mvp.utils.XUpLoadHelper;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

/**
 * 我的账户
 */

@ActivityScope
public class MyAccountPresenter extends BasePresenter<MyAccountContract.Model, MyAccountContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public MyAccountPresenter(MyAccountContract.Model model, MyAccountContract.View rootView) {
        super(model, rootView);
    }


    //加载提现页面信息
    public void getAllBalance(String token) {
        // The model takes form fields as RequestBody values keyed by name, so even a lone token is
        // wrapped rather than sent as a plain string.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", XUpLoadHelper.convertToRequestBody(token));
        mModel.getAllBalance(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<MyAccountBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<MyAccountBean> baseResponse) {
                // isSuccess separates a response the server delivered but rejected from a request
                // that failed. Only a failed request reaches the error handler, so rejections are
                // reported here by toast and the view callback is skipped.
                if (baseResponse.isSuccess()) {
                    mRootView.getAllBalanceSuccess(baseResponse.getData());
                } else {
                    XToastUtils.showToast(baseResponse.getMsg());
                }
            }
        });
    }

    public void repairWithMessage(String token) {
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", XUpLoadHelper.convertToRequestBody(token));
        mModel.repairWithMessage(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<RepairWithMessageBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<RepairWithMessageBean> baseResponse) {
                if (baseResponse.isSuccess()) {
                    mRootView.repairWithMessageSuccess(baseResponse.getData());
                } else {
                    XToastUtils.showToast(baseResponse.getMsg());
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup and drops the injected references, so the presenter no
        // longer holds the Application, app manager or image loader once its screen is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
