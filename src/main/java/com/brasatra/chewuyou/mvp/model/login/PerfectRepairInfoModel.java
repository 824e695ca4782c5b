/*
 * Supplies two requests for the PerfectRepairInfoContract presenter. perfectRepair submits the
 * form fields through LoginServer, and uploadPhoto sends one multipart file with extra fields
 * through HomeServer. Both return the Observable untouched, leaving threading and subscription to
 * the caller. The injected Gson and Application stay referenced until onDestroy releases them.
 */
package com.brasatra.chewuyou.mvp.model.login;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brasatra.chewuyou.mvp.contract.mine.PerfectRepairInfoContract;
import com.brasatra.chewuyou.mvp.model.api.server.HomeServer;
import com.brasatra.chewuyou.mvp.model.api.server.LoginServer;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.home.UpLoadPhotoBean;
import com.brasatra.chewuyou.mvp.utils.RetrofitService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class PerfectRepairInfoModel extends BaseModel implements PerfectRepairInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PerfectRepairInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The response is raw BaseResponse, so callers can only inspect the common envelope, not a
     * typed result.
     */
    @Override
    public Observable<BaseResponse> perfectRepair(Map<String, RequestBody> map) {
        return RetrofitService.createRetrofit().create(LoginServer.class).perfectRepair(map);
    }

    @Override
    public Observable<BaseResponse<UpLoadPhotoBean>> uploadPhoto(MultipartBody.Part file, Map<String, RequestBody> map) {
        return RetrofitService.createRetrofit().create(HomeServer.class).uploadPhoto(file, map);
    }


    /**
     * Base cleanup runs first, and then both injected fields are cleared so this model holds
     * neither object after its screen is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
