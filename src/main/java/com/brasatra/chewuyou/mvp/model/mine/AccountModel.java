/*
 * Gives the account presenter one network call, repairWith, which forwards a multipart form map to
 * MineServer and returns an Observable of an untyped BaseResponse. Gson and Application are
 * field-injected after construction and cleared in onDestroy.
 */
package com.brasatra.chewuyou.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brasatra.chewuyou.mvp.contract.mine.AccountContract;
import com.brasatra.chewuyou.mvp.model.api.server.MineServer;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.utils.RetrofitService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class AccountModel extends BaseModel implements AccountContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AccountModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> repairWith(Map<String, RequestBody> params) {
        // A MineServer proxy is made from RetrofitService.createRetrofit() on each call; no
        // request body is added or checked here, so the map goes out as given.
        return RetrofitService.createRetrofit().create(MineServer.class).repairWith(params);
    }
}
