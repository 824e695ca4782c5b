/*
 * Sends one token-only request for a fragment screen through the model's repairWith call and
 * reports the outcome. The request map holds just the token part. The stream runs through
 * RxUtils.applySchedulers with the view and is subscribed with an ErrorHandleSubscriber on
 * mErrorHandler, so stream errors go to that handler and onNext sees only decoded responses.
 */
package com.brasatra.chewuyou.mvp.presenter.Mine;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brasatra.chewuyou.app.utils.RxUtils;
import com.brasatra.chewuyou.mvp.contract.mine.WithItemContract;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.utils.XToastUtils;
import com.brasatra.chewuyou.mvp.utils.XUpLoadHelper;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

@FragmentScope
public class WithItemPresenter extends BasePresenter<WithItemContract.Model, WithItemContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;


    @Inject
    public WithItemPresenter(WithItemContract.Model model, WithItemContract.View rootView) {
        super(model, rootView);
    }



    /**
     * A success response calls repairWithSuccess with no data; any other response only shows its
     * message, and the view gets no failure callback.
     */
    public void repairWith(String token){

        Map<String, RequestBody> map = new HashMap<>();

        map.put("token", XUpLoadHelper.convertToRequestBody(token));

        mModel.repairWith(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {

                        if(baseResponse.isSuccess()){

                            mRootView.repairWithSuccess();
                        }else{
                            XToastUtils.showToast(baseResponse.getMsg());
                        }

                    }
                });

    }




}
