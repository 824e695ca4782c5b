/*
 * Drives the "mine" fragment: getUserUserInfo loads the profile with the token, and logOff ends
 * the session. Both post the token as a form field on the view-bound schedulers. When the profile
 * request is rejected, the view's onUserInfoFail is called instead of a toast, so the fragment
 * decides how to show a missing profile. Logout rejections are toasted.
 */
package com.brasatra.chewuyou.mvp.presenter.Mine;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brasatra.chewuyou.app.utils.RxUtils;
import com.brasatra.chewuyou.mvp.contract.mine.RepairMineContract;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.mine.UserUserInfoBean;
import com.brasatra.chewuyou.mvp.utils.XToastUtils;
import com.brasatra.chewuyou.mvp.utils.XUpLoadHelper;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

/**
 * 我的
 */

@FragmentScope
public class RepairMinePresenter extends BasePresenter<RepairMineContract.Model, RepairMineContract.View> {
    /**
     * Injected in fragment scope. This class does not override onDestroy, so these references stay
     * set until the presenter itself is released.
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
    public RepairMinePresenter(RepairMineContract.Model model, RepairMineContract.View rootView) {
        super(model, rootView);
    }

  //获取用户信息
    public void getUserUserInfo(String token) {
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", XUpLoadHelper.convertToRequestBody(token));
        // A server rejection reaches the view through onUserInfoFail. Transport errors go only to
        // mErrorHandler, so in that case the view gets neither callback.
        mModel.getUserUserInfo(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<UserUserInfoBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<UserUserInfoBean> value) {
                if (value.isSuccess()) {
                    mRootView.onUserInfoSuccess(value.getData());
                } else {
                    mRootView.onUserInfoFail();
                }
            }
        });
    }

    //退出登录
    public void logOff(String token) {
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", XUpLoadHelper.convertToRequestBody(token));
        // The response carries no payload, so the raw BaseResponse type is enough; only the
        // success flag is checked before logOffSuccess.
        mModel.logOff(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.logOffSuccess();
                        } else {
                            XToastUtils.showToast(baseResponse.getMsg());
                        }
                    }
                });
    }
}
