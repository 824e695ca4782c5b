/*
 * Loads account information for an activity-scoped view with one request that carries only the
 * token. repairWithMessage sends the token as a multipart text part through the model. It hands
 * the data of a successful response to repairWithMessageSuccess and toasts the server message
 * otherwise, while stream errors go to mErrorHandler. onDestroy then drops the injected
 * references.
 */
package com.brasatra.chewuyou.mvp.presenter.Mine;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brasatra.chewuyou.app.utils.RxUtils;
import com.brasatra.chewuyou.mvp.contract.mine.AccountMessageContract;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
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
 * ================================================
 * 账户信息
 */
@ActivityScope
public class AccountMessagePresenter extends BasePresenter<AccountMessageContract.Model,  AccountMessageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public AccountMessagePresenter(AccountMessageContract.Model model,  AccountMessageContract.View rootView) {
        super(model, rootView);
    }



    public void repairWithMessage(String token){
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token",XUpLoadHelper.convertToRequestBody(token));

        mModel.repairWithMessage(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<RepairWithMessageBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<RepairWithMessageBean> response) {
                // A response that arrives but is not flagged successful never reaches the view;
                // only its msg is toasted.
                if (response.isSuccess()){
                    mRootView.repairWithMessageSuccess(response.getData());
                }else {
                    XToastUtils.showToast(response.getMsg());
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the four injected fields are set to null so the
        // presenter no longer holds the application or the other shared objects. repairWithMessage
        // must not be called after this, because mErrorHandler would be null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
