/*
 * Supplies the network requests behind a fragment-scoped screen: a repair list, a user repair list
 * and a position lookup. Each request method passes the caller's multipart field map straight to a
 * Retrofit interface obtained from RetrofitService.createRetrofit(). It returns the resulting
 * Observable unchanged, so subscribing, threading and error handling are left to the caller. Gson
 * and Application are set after construction and cleared in onDestroy.
 */
package com.brasatra.chewuyou.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brasatra.chewuyou.mvp.contract.home.ComprehensiveContract;
import com.brasatra.chewuyou.mvp.model.api.server.ApiServer;
import com.brasatra.chewuyou.mvp.model.api.server.HomeServer;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.home.HomeShopBeans;
import com.brasatra.chewuyou.mvp.model.entity.home.PositionBean;
import com.brasatra.chewuyou.mvp.utils.RetrofitService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

@FragmentScope
public class ComprehensiveModel extends BaseModel implements ComprehensiveContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    @Inject
    public ComprehensiveModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base teardown first, then drops both injected references; from here on both fields
     * are null, so nothing may read them after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Both list requests return the same HomeShopBeans payload and differ only in which HomeServer
     * endpoint receives the map.
     */
    @Override
    public Observable<BaseResponse<HomeShopBeans>> getRepairList(Map<String, RequestBody> map) {
        return RetrofitService.createRetrofit().create(HomeServer.class).getRepairList(map);
    }

    @Override
    public Observable<BaseResponse<PositionBean>> getPosition(Map<String, RequestBody> map) {
        return RetrofitService.createRetrofit().create(ApiServer.class).getPosition(map);
    }

    @Override
    public Observable<BaseResponse<HomeShopBeans>> getUserRepairList(Map<String, RequestBody> map) {
        return RetrofitService.createRetrofit().create(HomeServer.class).getUserRepairList(map);
    }
}
