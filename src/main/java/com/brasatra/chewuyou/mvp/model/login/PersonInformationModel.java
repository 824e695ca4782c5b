/*
 * Supplies three requests for the PersonInformationContract presenter, each going to a different
 * server interface. getUserUserInfo reads the profile through MineServer, uploadPhoto sends a
 * multipart file through HomeServer, and setUserInfoPerfect submits the edited fields through
 * ApiServer. Every method returns its Observable unsubscribed, so the presenter controls threading
 * and timing. The injected Gson and Application are cleared in onDestroy.
 */
package com.brasatra.chewuyou.mvp.model.login;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brasatra.chewuyou.mvp.contract.mine.PersonInformationContract;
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
public class PersonInformationModel extends BaseModel implements PersonInformationContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PersonInformationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Cleans up the base model first, then releases both injected objects.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<UserUserInfoBean>> getUserUserInfo(Map<String, RequestBody> map) {
        return RetrofitService.createRetrofit().create(MineServer.class).getUserUserInfo(map);
    }

    @Override
    public Observable<BaseResponse<UpLoadPhotoBean>> uploadPhoto(MultipartBody.Part file, Map<String, RequestBody> map) {
        return RetrofitService.createRetrofit().create(HomeServer.class).uploadPhoto(file, map);
    }

    @Override
    public Observable<BaseResponse> setUserInfoPerfect(Map<String, RequestBody> map) {
        return RetrofitService.createRetrofit().create(ApiServer.class).setUserInfoPerfect(map);
    }
}
