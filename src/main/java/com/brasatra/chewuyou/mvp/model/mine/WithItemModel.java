/*
 * Model with one remote action, repairWith, which sends a form map to MineServer.repairWith and
 * returns an Observable of the raw BaseResponse. The Retrofit is taken from
 * RetrofitService.createRetrofit() on every call. The injected Gson and Application fields are
 * fragment-scoped and set to null in onDestroy.
 */
package com.brasatra.chewuyou.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brasatra.chewuyou.mvp.contract.mine.WithItemContract;
import com.brasatra.chewuyou.mvp.model.api.server.MineServer;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.utils.RetrofitService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

@FragmentScope
public class WithItemModel extends BaseModel implements WithItemContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WithItemModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base teardown runs first, then both injected fields become null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The map goes to the endpoint unchanged, and nothing is sent until the returned Observable is
     * subscribed.
     */
    @Override
    public Observable<BaseResponse> repairWith(Map<String, RequestBody> map) {
        return RetrofitService.createRetrofit().create(MineServer.class).repairWith(map);
    }

}
