/*
 * Fetches the CustomerPhoneBean response: phone takes no arguments and returns ApiServer.phone as
 * an Observable. It gets the ApiServer proxy from the repository manager that BaseModel keeps, not
 * from RetrofitService, so it depends on the manager given to the constructor. Gson and
 * Application are injected into fields and are cleared in onDestroy.
 */
package com.brasatra.chewuyou.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brasatra.chewuyou.mvp.contract.mine.OurPhoneContract;
import com.brasatra.chewuyou.mvp.model.api.server.ApiServer;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.home.CustomerPhoneBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class OurPhoneModel extends BaseModel implements OurPhoneContract.Model
{
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OurPhoneModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * mRepositoryManager is the field BaseModel set from the constructor argument. The request
     * runs once the returned Observable is subscribed.
     */
    @Override
    public Observable<BaseResponse<CustomerPhoneBean>> phone()
    {
        return mRepositoryManager.obtainRetrofitService(ApiServer.class).phone();
    }
}
