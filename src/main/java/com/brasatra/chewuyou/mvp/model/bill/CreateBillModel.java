/*
 * Sends the requests for creating a bill, creating an order and uploading a photo. createBill and
 * createOrder go to ApiServer and return different beans, while uploadPhoto goes to HomeServer
 * with a file part plus form fields. Every call builds a new Retrofit instance through
 * RetrofitService and returns the unsubscribed Observable. The injected Gson and Application sit
 * unused until onDestroy clears them.
 */
package com.brasatra.chewuyou.mvp.model.bill;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brasatra.chewuyou.mvp.contract.bill.CreateBillContract;
import com.brasatra.chewuyou.mvp.model.api.server.ApiServer;
import com.brasatra.chewuyou.mvp.model.api.server.HomeServer;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.bill.CreateBillBean;
import com.brasatra.chewuyou.mvp.model.entity.home.CreateRepairBillBean;
import com.brasatra.chewuyou.mvp.model.entity.home.UpLoadPhotoBean;
import com.brasatra.chewuyou.mvp.utils.RetrofitService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Activity scope: one shared instance per activity component, released through onDestroy.
 */
@ActivityScope
public class CreateBillModel extends BaseModel implements CreateBillContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CreateBillModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy(), so the base cleanup still runs with the fields set.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<CreateBillBean>> createBill(Map<String, RequestBody> param) {
        // createBill returns a CreateBillBean and createOrder a CreateRepairBillBean, though both
        // accept the same map type.
        return RetrofitService.createRetrofit().create(ApiServer.class).createBill(param);
    }

    @Override
    public Observable<BaseResponse<CreateRepairBillBean>> createOrder(Map<String, RequestBody> param) {
        return RetrofitService.createRetrofit().create(ApiServer.class).createOrder(param);
    }

    @Override
    public Observable<BaseResponse<UpLoadPhotoBean>> uploadPhoto(MultipartBody.Part file, Map<String, RequestBody> param) {
        // The caller builds the MultipartBody.Part; it goes out unchanged, together with the field
        // map, in one HomeServer request.
        return RetrofitService.createRetrofit().create(HomeServer.class).uploadPhoto(file, param);
    }
}
