/*
 * Supplies the account-message presenter with one network call, repairWithMessage, which passes a
 * multipart form map to the MineServer endpoint of that name. Gson and Application arrive by field
 * injection after construction and are cleared in onDestroy.
 */
package com.brasatra.chewuyou.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brasatra.chewuyou.mvp.contract.mine.AccountMessageContract;
import com.brasatra.chewuyou.mvp.model.api.server.MineServer;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.mine.RepairWithMessageBean;
import com.brasatra.chewuyou.mvp.utils.RetrofitService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class AccountMessageModel extends BaseModel implements AccountMessageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AccountMessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first; afterwards both injected fields are null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<RepairWithMessageBean>> repairWithMessage(Map<String, RequestBody> params) {
        // Each call builds a MineServer proxy from RetrofitService.createRetrofit() rather than
        // the repository manager; the caller must subscribe to the returned Observable.
        return RetrofitService.createRetrofit().create(MineServer.class).repairWithMessage(params);
    }
}
