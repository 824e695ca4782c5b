/*
 * Supplies the fragment's bill screen with network calls. Each method builds a new Retrofit
 * instance through RetrofitService, creates either the HomeServer or the ApiServer interface from
 * it, and returns that call's Observable unchanged. Subscribing, threading and error handling are
 * therefore left to the caller. The injected Gson and Application fields are not read by any
 * method here; onDestroy clears them.
 */
package com.brasatra.chewuyou.mvp.model.bill;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brasatra.chewuyou.mvp.contract.bill.BillItemContract;
import com.brasatra.chewuyou.mvp.model.api.server.ApiServer;
import com.brasatra.chewuyou.mvp.model.api.server.HomeServer;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.bill.BillBean;
import com.brasatra.chewuyou.mvp.model.entity.home.PositionBean;
import com.brasatra.chewuyou.mvp.utils.RetrofitService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * Scoped to the fragment's component, so that component hands out one shared instance rather than
 * a new model per request.
 */
@FragmentScope
public class BillItemModel extends BaseModel implements BillItemContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BillItemModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first; the two references are dropped afterwards, so any later
        // read of these fields sees null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<BillBean>> getBill(Map<String, RequestBody> param) {
        // getBill, getCarBill and getRepairAllBill go to HomeServer, while getPosition goes to
        // ApiServer. In every case the param map is passed through without being read or copied.
        return RetrofitService.createRetrofit().create(HomeServer.class).getBill(param);
    }

    @Override
    public Observable<BaseResponse<PositionBean>> getPosition(Map<String, RequestBody> param) {
        // Same position lookup as in BillPayModel, so both screens get a PositionBean from the
        // same ApiServer method.
        return RetrofitService.createRetrofit().create(ApiServer.class).getPosition(param);
    }

    @Override
    public Observable<BaseResponse<BillBean>> getCarBill(Map<String, RequestBody> param) {
        return RetrofitService.createRetrofit().create(HomeServer.class).getCarBill(param);
    }

    @Override
    public Observable<BaseResponse<BillBean>> getRepairAllBill(Map<String, RequestBody> param) {
        return RetrofitService.createRetrofit().create(HomeServer.class).getRepairAllBill(param);
    }

}
