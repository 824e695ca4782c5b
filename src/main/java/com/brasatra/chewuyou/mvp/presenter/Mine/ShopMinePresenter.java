/*
 * Loads the signed-in user's profile and sends a log-off request for a fragment screen, each as a
 * single multipart call through the injected model keyed by the caller's token. Both methods apply
 * RxUtils.applySchedulers with the view and subscribe with an ErrorHandleSubscriber on
 * mErrorHandler, so only decoded responses reach onNext and stream errors go to that handler. A
 * rejected profile request also calls onUserInfoFail, which logOff has no counterpart for.
 */
package com.brasatra.chewuyou.mvp.presenter.Mine;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brasatra.chewuyou.app.utils.RxUtils;
import com.brasatra.chewuyou.mvp.contract.mine.ShopMineContract;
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

@FragmentScope
public class ShopMinePresenter extends BasePresenter<ShopMineContract.Model, ShopMineContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ShopMinePresenter(ShopMineContract.Model model, ShopMineContract.View rootView) {
        super(model, rootView);
    }


    /**
     * The token is the only field sent; the profile comes back as a UserUserInfoBean inside the
     * response.
     */
    public void getUserUserInfo(String token){
        Map<String, RequestBody> map = new HashMap<>();

        map.put("token", XUpLoadHelper.convertToRequestBody(token));


        mModel.getUserUserInfo(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserUserInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserUserInfoBean> baseResponse) {

                        if(baseResponse.isSuccess()){

                            mRootView.onUserInfoSuccess(baseResponse.getData());
                        }else{
                            // Called before the toast so the view learns of the rejection even
                            // though it gets no data.
                            mRootView.onUserInfoFail();

                            XToastUtils.showToast(baseResponse.getMsg());

                        }
                    }
                });

    }

    /**
     * Only a successful response reaches the view. A rejected one shows the server message.
     */
    public void logOff(String token){
        Map<String, RequestBody> map = new HashMap<>();

        map.put("token", XUpLoadHelper.convertToRequestBody(token));


        // The response type is the raw BaseResponse with no typed payload, which is why
        // logOffSuccess takes no arguments.
        mModel.logOff(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {

                        if(baseResponse.isSuccess()){

                            mRootView.logOffSuccess();
                        }else{
                            XToastUtils.showToast(baseResponse.getMsg());
                        }

                    }
                });

    }


}
