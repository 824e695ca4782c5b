/*
 * Account-screen data access: two calls each pass a map of RequestBody parts to the MineServer
 * Retrofit interface and return the server's Observable unchanged. One call fetches a
 * MyAccountBean and the other a RepairWithMessageBean. Both build their interface through
 * RetrofitService.createRetrofit, while the repository manager given to the constructor goes only
 * to BaseModel. Gson and Application are set by field injection after construction and are cleared
 * in onDestroy.
 */
package com.brasatra.chewuyou.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brasatra.chewuyou.mvp.contract.mine.MyAccountContract;
import com.brasatra.chewuyou.mvp.model.api.server.MineServer;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.mine.MyAccountBean;
import com.brasatra.chewuyou.mvp.model.entity.mine.RepairWithMessageBean;
import com.brasatra.chewuyou.mvp.utils.RetrofitService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class MyAccountModel extends BaseModel implements MyAccountContract.Model
{
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * The manager is handed to BaseModel. mGson and mApplication are injected only after this
     * constructor returns, so they are still null inside it.
     */
    @Inject
    public MyAccountModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    /**
     * BaseModel's teardown runs first. The two injected references are dropped afterwards, so a
     * model kept past destruction holds neither.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * No request is made here. It is sent when the returned Observable is subscribed, and errors
     * reach that subscriber.
     */
    @Override
    public Observable<BaseResponse<MyAccountBean>> getAllBalance(Map<String, RequestBody> map)
    {
        return RetrofitService.createRetrofit().create(MineServer.class).getAllBalance(map);
    }

    @Override
    public Observable<BaseResponse<RepairWithMessageBean>> repairWithMessage(Map<String, RequestBody> map)
    {
        // Same path as getAllBalance, except that the response payload is a RepairWithMessageBean.
        return RetrofitService.createRetrofit().create(MineServer.class).repairWithMessage(map);
    }
}
