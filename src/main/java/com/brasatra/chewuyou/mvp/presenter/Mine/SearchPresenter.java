/*
 * Serves the search screen. It fetches the user's position with the token and runs two keyword
 * searches that send the token, a keyword and a longitude/latitude pair. getUserSearch and
 * getCarSearch build identical form maps and differ only in the model endpoint they call. Both
 * deliver results through the same getUserSearchSuccess callback, so the view cannot tell which
 * search produced a result. Rejected responses are toasted and stream errors go to the injected
 * error handler.
 */
package com.brasatra.chewuyou.mvp.presenter.Mine;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brasatra.chewuyou.app.utils.RxUtils;
import com.brasatra.chewuyou.mvp.contract.home.SearchContract;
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
 *
 * 搜索页面
 */

@ActivityScope
public class SearchPresenter extends BasePresenter<SearchContract.Model, SearchContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SearchPresenter(SearchContract.Model model, SearchContract.View rootView) {
        super(model, rootView);
    }

    //获取位置信息
    public void getPosition(String token) {
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", XUpLoadHelper.convertToRequestBody(token));
        // The returned PositionBean goes straight to getPositionSuccess and is not kept here.
        // Coordinates for a later search must therefore be supplied by the caller.
        mModel.getPosition(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<PositionBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<PositionBean> positionBeanBaseResponse) {
                if (positionBeanBaseResponse.isSuccess()) {
                    mRootView.getPositionSuccess(positionBeanBaseResponse.getData());
                } else {
                    XToastUtils.showToast(positionBeanBaseResponse.getMsg());
                }
            }
        });
    }

    //搜索
    public void getUserSearch(String token, String keyword, String longitude, String latitude) {
        // Coordinates arrive as strings and are sent as text fields without parsing. A longitude
        // of "116.40" and a latitude of "39.90" reach the model exactly as the caller wrote them.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", XUpLoadHelper.convertToRequestBody(token));
        map.put("keyword", XUpLoadHelper.convertToRequestBody(keyword));
        map.put("longitude", XUpLoadHelper.convertToRequestBody(longitude));
        map.put("latitude", XUpLoadHelper.convertToRequestBody(latitude));
        mModel.getUserSearch(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<HomeShopBeans>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<HomeShopBeans> homeShopBeansBaseResponse) {
                if (homeShopBeansBaseResponse.isSuccess()) {
                    mRootView.getUserSearchSuccess(homeShopBeansBaseResponse.getData());
                } else {
                    XToastUtils.showToast(homeShopBeansBaseResponse.getMsg());
                }
            }
        });
    }
    //搜索
    public void getCarSearch(String token, String keyword, String longitude, String latitude) {
        // Same four fields as getUserSearch, built in a fresh map on each call so separate
        // searches never share one map.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", XUpLoadHelper.convertToRequestBody(token));
        map.put("keyword", XUpLoadHelper.convertToRequestBody(keyword));
        map.put("longitude", XUpLoadHelper.convertToRequestBody(longitude));
        map.put("latitude", XUpLoadHelper.convertToRequestBody(latitude));
        mModel.getCarSearch(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<HomeShopBeans>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<HomeShopBeans> homeShopBeansBaseResponse) {
                if (homeShopBeansBaseResponse.isSuccess()) {
                    // Reuses the user-search view callback, so car results go through the same
                    // result handling in the view.
                    mRootView.getUserSearchSuccess(homeShopBeansBaseResponse.getData());
                } else {
                    XToastUtils.showToast(homeShopBeansBaseResponse.getMsg());
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so the presenter drops its injected references along
        // with its screen.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
