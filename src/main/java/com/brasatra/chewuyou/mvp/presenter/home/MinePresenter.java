/*
 * Serves the mine fragment with three requests that each send only the token: user info, log-off
 * and position. Each puts the token in as one text part, sends it through the model with
 * RxUtils.applySchedulers(mRootView) and hands the reply to an ErrorHandleSubscriber, so transport
 * errors reach mErrorHandler. They differ on a failing status: user info calls onUserInfoFail and
 * shows a toast, position only shows a toast, and log-off does neither.
 */
package com.brasatra.chewuyou.mvp.presenter.home;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brasatra.chewuyou.app.utils.RxUtils;
import com.brasatra.chewuyou.mvp.contract.mine.MineContract;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.home.PositionBean;
import com.brasatra.chewuyou.mvp.model.entity.mine.UserUserInfoBean;
import com.brasatra.chewuyou.mvp.utils.XToastUtils;
import com.brasatra.chewuyou.mvp.utils.XUpLoadHelper;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

@FragmentScope
public class MinePresenter extends BasePresenter<MineContract.Model, MineContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Dagger supplies the model and view here and injects the four fields above afterwards.
     */
    @Inject
    public MinePresenter(MineContract.Model model, MineContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取用户信息
     */
    public void getUserUserInfo(String token) {
        // The token is the only part sent.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", XUpLoadHelper.convertToRequestBody(token));
        mModel.getUserUserInfo(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserUserInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserUserInfoBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.onUserInfoSuccess(baseResponse.getData());
                        } else {
                            // The failing branch calls onUserInfoFail before the toast, so the
                            // view is told of the failure as well as the user seeing the message.
                            mRootView.onUserInfoFail();
                            XToastUtils.showToast(baseResponse.getMsg());
                        }
                    }
                });
    }


    /**
     * Only a successful reply triggers logOffSuccess; a failing status gives neither a callback
     * nor a toast, so the view stays as it was.
     */
    public void logOff(String token) {
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", XUpLoadHelper.convertToRequestBody(token));


        mModel.logOff(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.logOffSuccess();
                        }
                    }
                });
    }

    /**
     * Position data comes back as a PositionBean and goes to getPositionSuccess; a failing status
     * shows getMsg() as a toast.
     */
    public void getPosition(String token) {
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", XUpLoadHelper.convertToRequestBody(token));

        mModel.getPosition(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PositionBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PositionBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.getPositionSuccess(baseResponse.getData());
                        }else {
                            XToastUtils.showToast(baseResponse.getMsg());
                        }
                    }
                });
    }

}
