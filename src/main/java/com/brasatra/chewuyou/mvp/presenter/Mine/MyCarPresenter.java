/*
 * Loads the signed-in user's vehicles for the garage screen. getUserCar sends the token as a form
 * field and subscribes on the view-bound schedulers. It then hands the car data to the view, or
 * toasts the server message when the response is marked unsuccessful.
 */
package com.brasatra.chewuyou.mvp.presenter.Mine;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brasatra.chewuyou.app.utils.RxUtils;
import com.brasatra.chewuyou.mvp.contract.mine.MyCarContract;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.mine.MyCarBean;
import com.brasatra.chewuyou.mvp.utils.XToastUtils;
import com.brasatra.chewuyou.mvp.utils.XUpLoadHelper;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

/**
 *
 * 我的车库
 */

@ActivityScope
public class MyCarPresenter extends BasePresenter<MyCarContract.Model, MyCarContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public MyCarPresenter(MyCarContract.Model model, MyCarContract.View rootView) {
        super(model, rootView);
    }

    //加载用户车辆信息
    public void getUserCar(String token) {
        // One entry keyed "token"; the key is the form field name the model call receives, so
        // renaming it changes what the request carries.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", XUpLoadHelper.convertToRequestBody(token));
        // Network and parsing errors never reach onNext, because ErrorHandleSubscriber passes them
        // to mErrorHandler. This callback only sees responses the server actually returned.
        mModel.getUserCar(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<MyCarBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<MyCarBean> myCarBeanBaseResponse) {
                if (myCarBeanBaseResponse.isSuccess()) {
                    mRootView.getUserCarSuccess(myCarBeanBaseResponse.getData());
                } else {
                    XToastUtils.showToast(myCarBeanBaseResponse.getMsg());
                }
            }
        });
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so the destroyed screen's presenter stops referencing the
        // injected application-level objects.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
