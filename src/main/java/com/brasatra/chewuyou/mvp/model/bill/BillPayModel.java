/*
 * Gives the bill payment screen its network calls: loading bill details, two repair payment
 * endpoints with different response types, and a position lookup. Each method creates a new
 * Retrofit instance via RetrofitService and picks HomeServer or ApiServer. It returns the Retrofit
 * Observable without subscribing, so no request is sent until the caller subscribes. The injected
 * Gson and Application are unused by these methods and are released in onDestroy.
 */
package com.brasatra.chewuyou.mvp.model.bill;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brasatra.chewuyou.mvp.contract.bill.BillPayContract;
import com.brasatra.chewuyou.mvp.model.api.server.ApiServer;
import com.brasatra.chewuyou.mvp.model.api.server.HomeServer;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.bill.BillDetailsBean;
import com.brasatra.chewuyou.mvp.model.entity.home.OrderSuccessBean;
import com.brasatra.chewuyou.mvp.model.entity.home.PositionBean;
import com.brasatra.chewuyou.mvp.model.entity.home.WXPayBean;
import com.brasatra.chewuyou.mvp.utils.RetrofitService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * Activity scope means the activity's component reuses one instance, so onDestroy clears state for
 * that whole activity lifetime.
 */
@ActivityScope
public class BillPayModel extends BaseModel implements BillPayContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BillPayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only after super.onDestroy() has run, so the base cleanup still sees the fields
        // set.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<BillDetailsBean>> getBillDetails(Map<String, RequestBody> param) {
        return RetrofitService.createRetrofit().create(HomeServer.class).getBillDetails(param);
    }

    @Override
    public Observable<BaseResponse<OrderSuccessBean>> userPayRepair(Map<String, RequestBody> param) {
        // userPayRepair and userWXPayRepair take the same map type but call different HomeServer
        // methods. One yields an OrderSuccessBean and the other a WXPayBean, so the caller picks
        // the response shape by picking the method.
        return RetrofitService.createRetrofit().create(HomeServer.class).userPayRepair(param);
    }

    @Override
    public Observable<BaseResponse<PositionBean>> getPosition(Map<String, RequestBody> param) {
        // The only ApiServer call in this model; the details and payment calls all go through
        // HomeServer.
        return RetrofitService.createRetrofit().create(ApiServer.class).getPosition(param);
    }

    @Override
    public Observable<BaseResponse<WXPayBean>> userWXPayRepair(Map<String, RequestBody> param) {
        return RetrofitService.createRetrofit().create(HomeServer.class).userWXPayRepair(param);
    }
}
