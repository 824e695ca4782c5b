/*
 * Fetches repair details for a user or a car, and a position, for an activity-scoped presenter.
 * Each of the three request methods passes a map of named OkHttp request bodies unchanged to a
 * Retrofit service interface. It returns the resulting Observable of BaseResponse, so no request
 * runs until the Observable is subscribed. The services come from
 * RetrofitService.createRetrofit(), not from the injected repository manager. Gson and Application
 * are set by field injection after construction and are cleared in onDestroy.
 */
package com.brasatra.chewuyou.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brasatra.chewuyou.mvp.contract.home.RepairInfoContract;
import com.brasatra.chewuyou.mvp.model.api.server.ApiServer;
import com.brasatra.chewuyou.mvp.model.api.server.HomeServer;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.home.PositionBean;
import com.brasatra.chewuyou.mvp.model.entity.home.RepairDetailsBean;
import com.brasatra.chewuyou.mvp.utils.RetrofitService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class RepairInfoModel extends BaseModel implements RepairInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RepairInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Releases the injected references after the base cleanup; none of the request methods read
     * these fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * createRetrofit() is called again on each request, and how the map's content is sent depends
     * on the HomeServer declaration.
     */
    @Override
    public Observable<BaseResponse<RepairDetailsBean>> getUserRepairDetails(Map<String, RequestBody> map) {
        return RetrofitService.createRetrofit().create(HomeServer.class).getUserRepairDetails(map);
    }

    @Override
    public Observable<BaseResponse<RepairDetailsBean>> getCarRepairDetails(Map<String, RequestBody> map) {
        return RetrofitService.createRetrofit().create(HomeServer.class).getCarRepairDetails(map);
    }

    /**
     * Unlike the two detail calls, this goes to ApiServer, the same call SearchModel makes for its
     * position lookup.
     */
    @Override
    public Observable<BaseResponse<PositionBean>> getPosition(Map<String, RequestBody> map) {
        return RetrofitService.createRetrofit().create(ApiServer.class).getPosition(map);
    }
}
