/*
 * Car-list data access: getUserCar passes a map of RequestBody parts to MineServer, through a
 * Retrofit instance from RetrofitService.createRetrofit, and returns the Observable as it is. Gson
 * and Application are injected into fields after the repository manager reaches BaseModel.
 * onDestroy clears both of them after BaseModel's own teardown.
 */
package com.brasatra.chewuyou.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brasatra.chewuyou.mvp.contract.mine.MyCarContract;
import com.brasatra.chewuyou.mvp.model.api.server.MineServer;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.mine.MyCarBean;
import com.brasatra.chewuyou.mvp.utils.RetrofitService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class MyCarModel extends BaseModel implements MyCarContract.Model
{
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyCarModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    /**
     * The superclass teardown runs before the two injected references are nulled.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * createRetrofit and create run again on every call. The request itself waits until the
     * returned Observable is subscribed.
     */
    @Override
    public Observable<BaseResponse<MyCarBean>> getUserCar(Map<String, RequestBody> map)
    {
        return  RetrofitService.createRetrofit().create(MineServer.class).getUserCar(map);
    }
}
