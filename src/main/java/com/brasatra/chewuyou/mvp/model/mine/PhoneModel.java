/*
 * Implements the same contract as OurPhoneModel: phone obtains ApiServer from the repository
 * manager held by BaseModel and returns its phone Observable. The constructor is plain, so a
 * caller creates the model with a repository manager and then sets mGson and mApplication
 * separately, for instance with PhoneModel_MembersInjector.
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
public class PhoneModel extends BaseModel implements OurPhoneContract.Model
{
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * The manager goes to BaseModel, and phone later reads it back as mRepositoryManager. The
     * injected fields are still null at this point.
     */
    public PhoneModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<CustomerPhoneBean>> phone()
    {
        return mRepositoryManager.obtainRetrofitService(ApiServer.class).phone();
    }
}
