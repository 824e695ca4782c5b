/*
 * Supplies the splash screen's two startup requests. getPosition sends a field map to ApiServer
 * through RetrofitService, while phone uses the ApiServer proxy from the inherited repository
 * manager and needs no input. Both return Observables the caller must subscribe to. The injected
 * Gson and Application are released in onDestroy.
 */
package com.brasatra.chewuyou.mvp.model.login;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brasatra.chewuyou.mvp.contract.login.SplashContract;
import com.brasatra.chewuyou.mvp.model.api.server.ApiServer;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.home.CustomerPhoneBean;
import com.brasatra.chewuyou.mvp.model.entity.home.PositionBean;
import com.brasatra.chewuyou.mvp.utils.RetrofitService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class SplashModel extends BaseModel implements SplashContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SplashModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup first, then both injected references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<PositionBean>> getPosition(Map<String, RequestBody> map) {
        return RetrofitService.createRetrofit().create(ApiServer.class).getPosition(map);
    }

    @Override
    public Observable<BaseResponse<CustomerPhoneBean>> phone() {
        return mRepositoryManager.obtainRetrofitService(ApiServer.class).phone();
    }
}
