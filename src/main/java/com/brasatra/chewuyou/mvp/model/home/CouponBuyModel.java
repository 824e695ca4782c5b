/*
 * Supplies the network requests for an activity-scoped coupon purchase screen: two coupon-detail
 * lookups, a position lookup, and two account-info lookups. Each method forwards the caller's
 * multipart map to one Retrofit interface obtained from RetrofitService.createRetrofit() and
 * returns that Observable as is. The calls are spread over HomeServer, ApiServer and MineServer,
 * so a change to an endpoint belongs in the matching interface. Injected Gson and Application are
 * released in onDestroy.
 */
package com.brasatra.chewuyou.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brasatra.chewuyou.mvp.contract.home.CouponBuyContract;
import com.brasatra.chewuyou.mvp.model.api.server.ApiServer;
import com.brasatra.chewuyou.mvp.model.api.server.HomeServer;
import com.brasatra.chewuyou.mvp.model.api.server.MineServer;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.home.BuyCouponBean;
import com.brasatra.chewuyou.mvp.model.entity.home.PositionBean;
import com.brasatra.chewuyou.mvp.model.entity.mine.UserUserInfoBean;
import com.brasatra.chewuyou.mvp.utils.RetrofitService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class CouponBuyModel extends BaseModel implements CouponBuyContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CouponBuyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base teardown runs before the fields are nulled; afterwards mGson and mApplication are null
     * for the rest of the model's life.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<BuyCouponBean>> getBuyCouponDetails(Map<String, RequestBody> map) {
        return RetrofitService.createRetrofit().create(HomeServer.class)
                .getBuyCouponDetails(map);
    }

    @Override
    public Observable<BaseResponse<PositionBean>> getPosition(Map<String, RequestBody> map) {
        return RetrofitService.createRetrofit().create(ApiServer.class)
                .getPosition(map);
    }

    /**
     * Shares the BuyCouponBean response type with getBuyCouponDetails, so callers can handle both
     * results the same way.
     */
    @Override
    public Observable<BaseResponse<BuyCouponBean>> getCarBuyCouponDetails(Map<String, RequestBody> map) {
        return RetrofitService.createRetrofit().create(HomeServer.class)
                .getCarBuyCouponDetails(map);
    }

    @Override
    public Observable<BaseResponse<UserUserInfoBean>> getUserUserInfo(Map<String, RequestBody> map) {
        return RetrofitService.createRetrofit().create(MineServer.class)
                .getUserUserInfo(map);
    }

    /**
     * Goes to MineServer's getCarUserInfo endpoint, so the method name and the endpoint name
     * differ. It returns the same UserUserInfoBean type as getUserUserInfo.
     */
    @Override
    public Observable<BaseResponse<UserUserInfoBean>> getShopUserInfo(Map<String, RequestBody> map) {
        return RetrofitService.createRetrofit().create(MineServer.class)
                .getCarUserInfo(map);
    }
}
