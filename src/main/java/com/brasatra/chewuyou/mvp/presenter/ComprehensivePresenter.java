/*
 * Fetches the home screen's shop lists and the user's position for a fragment-scoped view. Each
 * public method wraps its string arguments as multipart text parts in a map and passes that map to
 * the injected model. The resulting stream runs through RxUtils.applySchedulers bound to the view
 * and is subscribed with an ErrorHandleSubscriber. A response flagged successful has its data
 * handed to the view, and any other response only shows its message in a toast. Stream errors go
 * to mErrorHandler instead, so in that case the view hears nothing.
 */
package com.brasatra.chewuyou.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brasatra.chewuyou.app.utils.RxUtils;
import com.brasatra.chewuyou.mvp.contract.home.ComprehensiveContract;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.home.HomeShopBeans;
import com.brasatra.chewuyou.mvp.model.entity.home.PositionBean;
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
 * 综合页面
 */
@FragmentScope
public class ComprehensivePresenter extends BasePresenter<ComprehensiveContract.Model,  ComprehensiveContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ComprehensivePresenter(ComprehensiveContract.Model model,  ComprehensiveContract.View rootView) {
        super(model, rootView);
    }



    /**
     * Sends the token, both coordinates and the sort type as four text parts. The coordinates and
     * sorttype travel as the strings passed in, with no parsing or range check here.
     */
    public void getRepairList(String token,String longitude,String latitude,String sorttype){
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token",XUpLoadHelper.convertToRequestBody(token));
        map.put("longitude",XUpLoadHelper.convertToRequestBody(longitude));
        map.put("latitude",XUpLoadHelper.convertToRequestBody(latitude));
        map.put("sorttype",XUpLoadHelper.convertToRequestBody(sorttype));
        mModel.getRepairList(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<HomeShopBeans>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<HomeShopBeans> response) {
                // Only the success flag picks the branch. A response that arrives but fails never
                // reaches the view; only the server's msg text is shown.
                if (response.isSuccess()){
                    mRootView.getRepairListSuccess(response.getData());
                }else {
                    XToastUtils.showToast(response.getMsg());
                }
            }
        });
    }
    /**
     * Only the token is sent, and the PositionBean result goes to getPositionSuccess.
     */
    public void getPosition(String token){
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token",XUpLoadHelper.convertToRequestBody(token));

        mModel.getPosition(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<PositionBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<PositionBean> response) {
                if (response.isSuccess()){
                    mRootView.getPositionSuccess(response.getData());
                }else {
                    XToastUtils.showToast(response.getMsg());
                }
            }
        });
    }

    /**
     * Builds the same four-part map as getRepairList but calls the model's getUserRepairList. Its
     * result lands in the same getRepairListSuccess callback, so the view shows either list
     * through one path.
     */
    public void getUserRepairList(String token,String longitude,String latitude,String sorttype){
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token",XUpLoadHelper.convertToRequestBody(token));
        map.put("longitude",XUpLoadHelper.convertToRequestBody(longitude));
        map.put("latitude",XUpLoadHelper.convertToRequestBody(latitude));
        map.put("sorttype",XUpLoadHelper.convertToRequestBody(sorttype));
        mModel.getUserRepairList(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<HomeShopBeans>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<HomeShopBeans> response) {
                if (response.isSuccess()){
                    mRootView.getRepairListSuccess(response.getData());
                }else {
                    XToastUtils.showToast(response.getMsg());
                }
            }
        });
    }
}
