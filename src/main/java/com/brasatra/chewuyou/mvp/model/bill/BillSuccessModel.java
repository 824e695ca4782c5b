/*
 * Backs the bill result screen with a single call that fetches bill details from HomeServer
 * through a freshly built Retrofit instance. It returns the Observable for the caller to subscribe
 * to. The injected Gson and Application are held only until onDestroy clears them.
 */
package com.brasatra.chewuyou.mvp.model.bill;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brasatra.chewuyou.mvp.contract.bill.BillSuccessContract;
import com.brasatra.chewuyou.mvp.model.api.server.HomeServer;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.bill.BillDetailsBean;
import com.brasatra.chewuyou.mvp.utils.RetrofitService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * Activity scope gives one shared model per activity component.
 */
@ActivityScope
public class BillSuccessModel extends BaseModel implements BillSuccessContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BillSuccessModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after the base class's onDestroy so that cleanup runs with the fields still set.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<BillDetailsBean>> getBillDetails(Map<String, RequestBody> param) {
        // Same HomeServer endpoint and bean as BillPayModel.getBillDetails, so both screens get
        // the same BillDetailsBean for the same param map.
        return RetrofitService.createRetrofit().create(HomeServer.class).getBillDetails(param);
    }

}
