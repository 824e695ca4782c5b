/*
 * Supplies the network requests for an activity-scoped coupon payment screen. There are seven
 * calls in all: a phone insert, a photo upload, two coupon payments, two requests returning
 * WXPayBean and a parameterless test call. Every one goes to HomeServer through
 * RetrofitService.createRetrofit() and returns the Observable unchanged for the caller to
 * subscribe to. Injected Gson and Application are released in onDestroy.
 */
package com.brasatra.chewuyou.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brasatra.chewuyou.mvp.contract.home.CouponPayContract;
import com.brasatra.chewuyou.mvp.model.api.server.HomeServer;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.home.OrderSuccessBean;
import com.brasatra.chewuyou.mvp.model.entity.home.UpLoadPhotoBean;
import com.brasatra.chewuyou.mvp.model.entity.home.WXPayBean;
import com.brasatra.chewuyou.mvp.utils.RetrofitService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class CouponPayModel extends BaseModel implements CouponPayContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CouponPayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After the base teardown both injected fields become null, so they must not be read once the
     * model is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Returns the raw BaseResponse type, so the caller gets no typed payload and must rely on the
     * base fields alone.
     */
    @Override
    public Observable<BaseResponse> getPhoneInsert(Map<String, RequestBody> map) {
        return RetrofitService.createRetrofit().create(HomeServer.class)
                .getPhoneInsert(map);
    }

    /**
     * The file travels as its own multipart part, separate from the named text fields in the map;
     * both are sent in one request.
     */
    @Override
    public Observable<BaseResponse<UpLoadPhotoBean>> uploadPhoto(MultipartBody.Part file, Map<String, RequestBody> map) {
        return RetrofitService.createRetrofit().create(HomeServer.class)
                .uploadPhoto(file,map);
    }

    @Override
    public Observable<BaseResponse<OrderSuccessBean>> userPayCoupon(Map<String, RequestBody> map) {
        return RetrofitService.createRetrofit().create(HomeServer.class).userPayCoupon(map);
    }

    /**
     * Takes the same map shape and yields the same OrderSuccessBean as userPayCoupon; only the
     * HomeServer endpoint differs.
     */
    @Override
    public Observable<BaseResponse<OrderSuccessBean>> carPayCoupon(Map<String, RequestBody> map) {
        return RetrofitService.createRetrofit().create(HomeServer.class).carPayCoupon(map);
    }

    /**
     * The only request here that takes no map, and like getPhoneInsert it returns an untyped
     * BaseResponse.
     */
    @Override
    public Observable<BaseResponse> userPayTest() {
        return RetrofitService.createRetrofit().create(HomeServer.class).userPayTest();
    }

    @Override
    public Observable<BaseResponse<WXPayBean>> userWXPay(Map<String, RequestBody> map) {
        return RetrofitService.createRetrofit().create(HomeServer.class).userWXPay(map);
    }

    @Override
    public Observable<BaseResponse<WXPayBean>> carWXPay(Map<String, RequestBody> map) {
        return RetrofitService.createRetrofit().create(HomeServer.class).carWXPay(map);
    }
}
