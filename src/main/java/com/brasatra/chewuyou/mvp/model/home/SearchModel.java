/*
 * Fetches search results and a position for an activity-scoped presenter. Each request method
 * hands its map of named request bodies to a Retrofit interface and returns the Observable. User
 * and car searches both yield HomeShopBeans from HomeServer, while position comes from ApiServer.
 * Each call gets its Retrofit from RetrofitService.createRetrofit() instead of the repository
 * manager passed to the constructor. Gson and Application are injected into fields after
 * construction and set to null in onDestroy.
 */
package com.brasatra.chewuyou.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brasatra.chewuyou.mvp.contract.home.SearchContract;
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

@ActivityScope
public class SearchModel extends BaseModel implements SearchContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base cleanup runs first; none of the request methods here read the two cleared fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Same request shape as getCarSearch; the two differ only in the HomeServer method called.
     */
    @Override
    public Observable<BaseResponse<HomeShopBeans>> getUserSearch(Map<String, RequestBody> map) {
        return RetrofitService.createRetrofit().create(HomeServer.class).getUserSearch(map);
    }

    /**
     * Goes to ApiServer rather than HomeServer, matching the position call in RepairInfoModel.
     */
    @Override
    public Observable<BaseResponse<PositionBean>> getPosition(Map<String, RequestBody> map) {
        return RetrofitService.createRetrofit().create(ApiServer.class).getPosition(map);
    }

    @Override
    public Observable<BaseResponse<HomeShopBeans>> getCarSearch(Map<String, RequestBody> map) {
        return RetrofitService.createRetrofit().create(HomeServer.class).getCarSearch(map);
    }
}
