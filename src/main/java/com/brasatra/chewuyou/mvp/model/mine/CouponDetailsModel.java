/*
 * Serves the coupon-details presenter with two calls that share one shape: getUserCouponDetails
 * and getCarCouponDetails each pass a multipart form map to the matching MineServer endpoint and
 * return an Observable of a CouponDetailsBean response. Gson and Application are field-injected
 * after the constructor and nulled in onDestroy.
 */
package com.brasatra.chewuyou.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brasatra.chewuyou.mvp.contract.mine.CouponDetailsContract;
import com.brasatra.chewuyou.mvp.model.api.server.MineServer;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.mine.CouponDetailsBean;
import com.brasatra.chewuyou.mvp.utils.RetrofitService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class CouponDetailsModel extends BaseModel implements CouponDetailsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CouponDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Parent cleanup first, then both injected references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<CouponDetailsBean>> getUserCouponDetails(Map<String, RequestBody> params) {
        // Builds a fresh MineServer proxy per call from RetrofitService.createRetrofit();
        // subscribing is left to the caller.
        return RetrofitService.createRetrofit().create(MineServer.class).getUserCouponDetails(params);
    }

    @Override
    public Observable<BaseResponse<CouponDetailsBean>> getCarCouponDetails(Map<String, RequestBody> params) {
        // Same path as the user variant, differing only in the MineServer endpoint; both share the
        // CouponDetailsBean payload type.
        return RetrofitService.createRetrofit().create(MineServer.class).getCarCouponDetails(params);
    }
}
