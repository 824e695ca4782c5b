/*
 * Supplies the login screen's two network calls. Each method passes a map of multipart RequestBody
 * fields to a LoginServer proxy and returns the RxJava Observable unsubscribed, so the caller
 * picks threads and decides when the request runs. The injected Gson and Application are only held
 * until onDestroy clears them.
 */
package com.brasatra.chewuyou.mvp.model.login;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brasatra.chewuyou.mvp.contract.login.LoginContract;
import com.brasatra.chewuyou.mvp.model.api.server.LoginServer;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.UserInfoBean;
import com.brasatra.chewuyou.mvp.utils.RetrofitService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Builds the LoginServer proxy from RetrofitService on every call instead of through the
     * repository manager. The response type is raw BaseResponse, so no typed payload comes back.
     */
    @Override
    public Observable<BaseResponse> getSmsCode(Map<String, RequestBody> map) {
       return RetrofitService.createRetrofit().create(LoginServer.class).getSmsCode(map);
    }

    @Override
    public Observable<BaseResponse<UserInfoBean>> login(Map<String, RequestBody> map) {
        return RetrofitService.createRetrofit().create(LoginServer.class).login(map);
    }

    /**
     * Runs the base cleanup first, then nulls both injected references so this model stops holding
     * the Application and Gson once its screen ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
