/*
 * Model for the shop information screen. It fetches user info, uploads a photo file together with
 * extra form fields, and submits completed profile info, returning each result as an RxJava
 * Observable of BaseResponse. Every call gets a Retrofit from RetrofitService.createRetrofit() and
 * creates the matching service interface, and none of these methods uses the repository manager
 * given to the constructor. Gson and Application are set as fields after construction and are
 * cleared in onDestroy.
 */
package com.brasatra.chewuyou.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brasatra.chewuyou.mvp.contract.mine.ShopInformationContract;
import com.brasatra.chewuyou.mvp.model.api.server.ApiServer;
import com.brasatra.chewuyou.mvp.model.api.server.HomeServer;
import com.brasatra.chewuyou.mvp.model.api.server.MineServer;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.home.UpLoadPhotoBean;
import com.brasatra.chewuyou.mvp.model.entity.mine.UserUserInfoBean;
import com.brasatra.chewuyou.mvp.utils.RetrofitService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class ShopInformationModel extends BaseModel implements ShopInformationContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShopInformationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base teardown runs first, then both injected fields are set to null, so reading them
     * after destruction yields null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The parameter map is passed unchanged to MineServer.getCarUserInfo. The Retrofit Rx call
     * runs only when the returned Observable is subscribed, so the caller decides which threads
     * are used.
     */
    @Override
    public Observable<BaseResponse<UserUserInfoBean>> getUserUserInfo(Map<String, RequestBody> params) {
        return RetrofitService.createRetrofit().create(MineServer.class).getCarUserInfo(params);
    }

    /**
     * The multipart file and the map of text parts both go straight to HomeServer.uploadPhoto, and
     * the typed UpLoadPhotoBean comes back inside the response.
     */
    @Override
    public Observable<BaseResponse<UpLoadPhotoBean>> uploadPhoto(MultipartBody.Part file, Map<String, RequestBody> map) {
        return RetrofitService.createRetrofit().create(HomeServer.class).uploadPhoto(file, map);
    }

    /**
     * Goes to ApiServer.setCarInfoPerfect. The raw BaseResponse carries no typed payload, so
     * success has to be read from its own fields.
     */
    @Override
    public Observable<BaseResponse> setUserInfoPerfect(Map<String, RequestBody> map) {
        return RetrofitService.createRetrofit().create(ApiServer.class).setCarInfoPerfect(map);
    }

}
