/*
 * Gives the mine fragment's presenter three network calls: user info from MineServer, and logout
 * and position lookup from ApiServer. Each passes a multipart form map through unchanged and
 * returns the service Observable, with subscribing left to the caller. Gson and Application are
 * field-injected after construction and cleared in onDestroy.
 */
package com.brasatra.chewuyou.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brasatra.chewuyou.mvp.contract.mine.MineContract;
import com.brasatra.chewuyou.mvp.model.api.server.ApiServer;
import com.brasatra.chewuyou.mvp.model.api.server.MineServer;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.home.PositionBean;
import com.brasatra.chewuyou.mvp.model.entity.mine.UserUserInfoBean;
import com.brasatra.chewuyou.mvp.utils.RetrofitService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

@FragmentScope
public class MineModel extends BaseModel implements MineContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Base cleanup runs before the fields are nulled.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<UserUserInfoBean>> getUserUserInfo(Map<String, RequestBody> params) {
        return RetrofitService.createRetrofit().create(MineServer.class).getUserUserInfo(params);
    }

    @Override
    public Observable<BaseResponse> logOff(Map<String, RequestBody> params) {
        // Returns an untyped BaseResponse, so the caller gets no payload type, only the response
        // wrapper.
        return RetrofitService.createRetrofit().create(ApiServer.class).logOff(params);
    }

    @Override
    public Observable<BaseResponse<PositionBean>> getPosition(Map<String, RequestBody> params) {
        // Same ApiServer position call as CouponModel.getPosition, each with its own proxy from
        // RetrofitService.createRetrofit().
        return RetrofitService.createRetrofit().create(ApiServer.class).getPosition(params);
    }
}
