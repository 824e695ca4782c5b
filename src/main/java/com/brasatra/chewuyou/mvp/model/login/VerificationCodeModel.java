/*
 * Activity-scoped model for VerificationCodeContract. It receives a repository manager through its
 * @Inject constructor, which passes it on to BaseModel, and receives Gson and Application by field
 * injection. onDestroy drops both field references after the parent cleanup.
 */
package com.brasatra.chewuyou.mvp.model.login;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brasatra.chewuyou.mvp.contract.login.VerificationCodeContract;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.UserTokenBean;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class VerificationCodeModel extends BaseModel implements VerificationCodeContract.Model {
    /**
     * Package-private rather than private so the members injector in this package can assign it
     * directly.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    @Inject
    public VerificationCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Parent cleanup runs first, then both injected fields are cleared, so any later use of
        // mGson or mApplication sees null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> unBindCard(Map params) {
        return null;
    }

    @Override
    public Observable<BaseResponse<Integer>> getCheckVerCode(Map params) {
        return null;
    }

    @Override
    public Observable<BaseResponse<UserTokenBean>> getSmsLogin(Map params) {
        return null;
    }
}
