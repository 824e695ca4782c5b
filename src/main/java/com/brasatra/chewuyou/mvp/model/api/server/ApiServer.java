/*
 * Declares shared Retrofit endpoints for the customer phone lookup, position exchange, account
 * cancellation, per-role profile completion, and repair-shop order and bill operations. Retrofit
 * generates the implementation. Every method except phone is a multipart POST that sends each
 * entry of its map as one form part named by its key. Each call returns an RxJava Observable of
 * BaseResponse, with a payload bean when one is declared and raw otherwise.
 */
package com.brasatra.chewuyou.mvp.model.api.server;

import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.bill.CreateBillBean;
import com.brasatra.chewuyou.mvp.model.entity.bill.RepairBillItemBean;
import com.brasatra.chewuyou.mvp.model.entity.home.BannerCouponBean;
import com.brasatra.chewuyou.mvp.model.entity.home.CreateRepairBillBean;
import com.brasatra.chewuyou.mvp.model.entity.home.CustomerPhoneBean;
import com.brasatra.chewuyou.mvp.model.entity.home.PositionBean;
import com.brasatra.chewuyou.mvp.model.entity.message.MessageBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * Paths have no leading slash, so Retrofit resolves each one against the base URL it was built
 * with.
 */
public interface ApiServer {

    /**
     * The only GET and the only method without parameters, so the request carries no parts or
     * query values.
     */
    @GET("api/getcustomerphone")
    Observable<BaseResponse<CustomerPhoneBean>> phone();

    /**
     * 获取坐标位置
     * @param map
     * @return
     */
    @Multipart
    @POST("api/getposition")
    Observable<BaseResponse<PositionBean>> getPosition(@PartMap Map<String, RequestBody> map);

    /**
     * 获取用户作坊端坐标
     * @param map
     * @return
     */
    @Multipart
    @POST("user/homeinfo")
    Observable<BaseResponse<BannerCouponBean>> setPosition(@PartMap Map<String, RequestBody> map);

    /**
     * Declared with a raw BaseResponse, so no payload bean is parsed from the reply.
     */
    @Multipart
    @POST("api/cancelaccount")
    Observable<BaseResponse> logOff(@PartMap Map<String, RequestBody> map);

    /**
     * This method and the two below have identical signatures and differ only in the path prefix,
     * so the compiler cannot catch a call to the wrong role's endpoint.
     */
    @Multipart
    @POST("user/setuserinfo")
    Observable<BaseResponse> setUserInfoPerfect(@PartMap Map<String, RequestBody> map);

    @Multipart
    @POST("repairshop/setuserinfo")
    Observable<BaseResponse> setRepairInfoPerfect(@PartMap Map<String, RequestBody> map);

    @Multipart
    @POST("cardealer/setuserinfo")
    Observable<BaseResponse> setCarInfoPerfect(@PartMap Map<String, RequestBody> map);

    /**
     * 车主提车
     * @return
     */
    @Multipart
    @POST("repairshop/createordernew")
    Observable<BaseResponse<CreateRepairBillBean>> createOrder(@PartMap Map<String, RequestBody> map);

    /**
     * 单人接车
     * @param map
     * @return
     */
    @Multipart
    @POST("repairshop/getsinglecarnew")
    Observable<BaseResponse<CreateBillBean>> createBill(@PartMap Map<String, RequestBody> map);

    /**
     * 获取消息中心
     * @param map
     * @return
     */
    @Multipart
    @POST("user/getallmsglist")
    Observable<BaseResponse<MessageBean>> getMessageCenterList(@PartMap Map<String, RequestBody> map);

    /**
     * 取消订单
     * @param map
     * @return
     */
    @Multipart
    @POST("repairshop/cancelorder")
    Observable<BaseResponse> orderCancel(@PartMap Map<String, RequestBody> map);

    /**
     * 获取维修单的详情
     * @param map
     * @return
     */
    @Multipart
    @POST("repairshop/getsinglerepairorder")
    Observable<BaseResponse<RepairBillItemBean>> getRepairItemBill(@PartMap Map<String, RequestBody> map);
}
