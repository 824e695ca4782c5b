/*
 * Model for the CameraX contract. It sends a photo as a multipart upload and returns the server
 * reply as an Observable. It also holds the Gson and Application that Dagger injects after
 * construction, and it releases both on destroy.
 */
package com.brasatra.chewuyou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brasatra.chewuyou.mvp.contract.CameraXContract;
import com.brasatra.chewuyou.mvp.model.api.server.HomeServer;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.home.UpLoadPhotoBean;
import com.brasatra.chewuyou.mvp.utils.RetrofitService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class CameraXModel extends BaseModel implements CameraXContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

@Inject
public CameraXModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
}

/**
 * The fields are cleared after the base cleanup runs, so any code that reads mGson or mApplication
 * after destroy sees null.
 */
@Override
public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
}

/**
 * Gets the HomeServer from RetrofitService.createRetrofit() on each call, not from the repository
 * manager given to the constructor, and passes the file part and the params map to it unchanged.
 */
@Override
public Observable<BaseResponse<UpLoadPhotoBean>> upPhoto(MultipartBody.Part part, Map<String, RequestBody> params) {
    HomeServer server = RetrofitService.createRetrofit().create(HomeServer.class);
    return server.upPhoto(part,params);
}

}
