/*
 * Supplies the network requests for a fragment-scoped repair home screen: a repair home request
 * taking the caller's multipart map and a parameterless phone request. repairHome builds
 * HomeServer through RetrofitService.createRetrofit(), while phone() takes ApiServer from the
 * repository manager passed to the constructor. Both return their Observable unchanged, and
 * onDestroy clears the injected Gson and Application after the base teardown.
 */
package com.brasatra.chewuyou.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brasatra.chewuyou.mvp.contract.home.RepairHomeContract;
import com.brasatra.chewuyou.mvp.model.api.server.ApiServer;
import com.brasatra.chewuyou.mvp.model.api.server.HomeServer;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.home.CustomerPhoneBean;
import com.brasatra.chewuyou.mvp.model.entity.home.RepairHomeBean;
import com.brasatra.chewuyou.mvp.utils.RetrofitService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

@FragmentScope
public class RepairHomeModel extends BaseModel implements RepairHomeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    @Inject
    public RepairHomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The whole request body comes from the caller's map; nothing is added or checked here before
     * it is sent.
     */
    @Override
    public Observable<BaseResponse<RepairHomeBean>> repairHome(Map<String, RequestBody> map) {
        return RetrofitService.createRetrofit().create(HomeServer.class).repairHome(map);
    }

    /**
     * The same phone request as in HomeModel, using the same ApiServer route via the repository
     * manager.
     */
    @Override
    public Observable<BaseResponse<CustomerPhoneBean>> phone() {
        return mRepositoryManager.obtainRetrofitService(ApiServer.class).phone();
    }
}
