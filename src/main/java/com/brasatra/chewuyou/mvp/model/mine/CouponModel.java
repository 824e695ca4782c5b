/*
 * Backs the coupon fragment's presenter with three network calls: user coupons and car coupons
 * from MineServer, and a position lookup from ApiServer. Each passes its multipart form map
 * through unchanged and returns the service's Observable, leaving subscription to the caller. Gson
 * and Application are field-injected after construction and cleared in onDestroy.
 */
package com.brasatra.chewuyou.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brasatra.chewuyou.mvp.contract.mine.CouponContract;
import com.brasatra.chewuyou.mvp.model.api.server.ApiServer;
import com.brasatra.chewuyou.mvp.model.api.server.MineServer;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.home.PositionBean;
import com.brasatra.chewuyou.mvp.model.entity.mine.CouponBean;
import com.brasatra.chewuyou.mvp.utils.RetrofitService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

@FragmentScope
public class CouponModel extends BaseModel implements CouponContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CouponModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After base cleanup both injected fields are null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<CouponBean>> getUserCoupon(Map<String, RequestBody> params) {
        return RetrofitService.createRetrofit().create(MineServer.class).getUserCoupon(params);
    }

    @Override
    public Observable<BaseResponse<PositionBean>> getPosition(Map<String, RequestBody> params) {
        // Unlike its neighbours this targets ApiServer, not MineServer, yet still through a proxy
        // built from RetrofitService.createRetrofit() on each call.
        return RetrofitService.createRetrofit().create(ApiServer.class).getPosition(params);
    }

    @Override
    public Observable<BaseResponse<CouponBean>> getCarCoupon(Map<String, RequestBody> params) {
        // Same path as getUserCoupon with the car-coupon endpoint; both return the same CouponBean
        // payload type.
        return RetrofitService.createRetrofit().create(MineServer.class).getCarCoupon(params);
    }
}
