/*
 * Model for a shop's "mine" screen with two remote calls, one fetching user info and one logging
 * off, each returned as an Observable of BaseResponse. Both get a Retrofit from
 * RetrofitService.createRetrofit() and create the service on every call. The injected Gson and
 * Application fields live within the fragment scope and are cleared in onDestroy.
 */
package com.brasatra.chewuyou.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brasatra.chewuyou.mvp.contract.mine.ShopMineContract;
import com.brasatra.chewuyou.mvp.model.api.server.ApiServer;
import com.brasatra.chewuyou.mvp.model.api.server.MineServer;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.mine.UserUserInfoBean;
import com.brasatra.chewuyou.mvp.utils.RetrofitService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

@FragmentScope
public class ShopMineModel extends BaseModel implements ShopMineContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShopMineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Nulls both injected fields after the base teardown, so this model should not be used after
     * it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Uses the same MineServer.getCarUserInfo endpoint as the shop information model and passes
     * the map through unchanged.
     */
    @Override
    public Observable<BaseResponse<UserUserInfoBean>> getUserUserInfo(Map<String, RequestBody> params) {
        return RetrofitService.createRetrofit().create(MineServer.class).getCarUserInfo(params);
    }

    /**
     * ApiServer.logOff is given the form map as is. No local state is cleared here, and the result
     * is only the raw BaseResponse.
     */
    @Override
    public Observable<BaseResponse> logOff(Map<String, RequestBody> map) {
        return RetrofitService.createRetrofit().create(ApiServer.class).logOff(map);
    }

}
