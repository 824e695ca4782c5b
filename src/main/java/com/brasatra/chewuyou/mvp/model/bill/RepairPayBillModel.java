/*
 * Provides a repair bill screen's two calls: fetching a repair bill item and cancelling an order.
 * Both go to ApiServer over a new Retrofit instance, and neither Observable is subscribed here.
 * Its contract interface comes from the mine package rather than bill.
 */
package com.brasatra.chewuyou.mvp.model.bill;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brasatra.chewuyou.mvp.contract.mine.RepairPayBillContract;
import com.brasatra.chewuyou.mvp.model.api.server.ApiServer;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.bill.RepairBillItemBean;
import com.brasatra.chewuyou.mvp.utils.RetrofitService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * Activity scope: one model per activity component, whose references onDestroy clears.
 */
@ActivityScope
public class RepairPayBillModel extends BaseModel implements RepairPayBillContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RepairPayBillModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after the base onDestroy, matching the other models here.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<RepairBillItemBean>> getRepairItemBill(Map<String, RequestBody> param) {
        return RetrofitService.createRetrofit().create(ApiServer.class).getRepairItemBill(param);
    }

    @Override
    public Observable<BaseResponse> orderCancel(Map<String, RequestBody> param) {
        // Returns a raw BaseResponse with no type argument, so callers receive the response
        // without a typed payload.
        return RetrofitService.createRetrofit().create(ApiServer.class).orderCancel(param);
    }
}
