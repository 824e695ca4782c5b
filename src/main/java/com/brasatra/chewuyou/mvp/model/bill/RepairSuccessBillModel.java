/*
 * Data layer for the repair success bill: it requests one bill item from the server and holds an
 * injected Gson and Application until onDestroy clears them.
 */
package com.brasatra.chewuyou.mvp.model.bill;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brasatra.chewuyou.mvp.contract.mine.RepairSuccessBillContract;
import com.brasatra.chewuyou.mvp.model.api.server.ApiServer;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.bill.RepairBillItemBean;
import com.brasatra.chewuyou.mvp.utils.RetrofitService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class RepairSuccessBillModel extends BaseModel implements RepairSuccessBillContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RepairSuccessBillModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first; once the two fields are nulled, neither may be read again.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<RepairBillItemBean>> getRepairItemBill(Map<String, RequestBody> map) {
        return RetrofitService.createRetrofit().create(ApiServer.class).getRepairItemBill(map);
    }
}
