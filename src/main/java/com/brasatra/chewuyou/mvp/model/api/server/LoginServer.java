/*
 * Declares the Retrofit endpoints for requesting an SMS code, logging in and completing store
 * info. Each method sends its map entries as multipart form parts and returns an Observable of
 * BaseResponse.
 */
package com.brasatra.chewuyou.mvp.model.api.server;

import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.UserInfoBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * Only login declares a payload type, UserInfoBean. The other three return a raw envelope, and map
 * keys are plain strings that the compiler never checks.
 */
public interface LoginServer {

    /**
     * 获取验证码
     * @param map
     * @return
     */
    @Multipart
    @POST("api/getcode")
    Observable<BaseResponse> getSmsCode(@PartMap Map<String, RequestBody> map);

    /**
     * 登录
     * @return
     */
    @Multipart
    @POST("api/login")
    Observable<BaseResponse<UserInfoBean>> login(@PartMap Map<String, RequestBody> map);

    /**
     * 完善门店信息
     * @param map
     * @return
     */
    @Multipart
    @POST("repairshop/setstoreinfo")
    Observable<BaseResponse> perfectRepair(@PartMap Map<String, RequestBody> map);

    /**
     * 车主完善门店信息
     * @param map
     * @return
     */
    @Multipart
    @POST("cardealer/setstoreinfo")
    Observable<BaseResponse> perfectShop(@PartMap Map<String, RequestBody> map);
}
