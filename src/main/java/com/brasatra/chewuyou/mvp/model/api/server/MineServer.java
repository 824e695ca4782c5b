/*
 * Declares the Retrofit endpoints for account data: the car list, coupon lists and details,
 * per-role user info, and the repair-shop balance, cash-out request and cash-out history. Every
 * method is a multipart POST whose only argument maps part names to RequestBody values. Every
 * method returns an RxJava Observable wrapping BaseResponse. Every path starts with user/,
 * cardealer/ or repairshop/, and several methods come in sets that differ only by that prefix
 * while sharing a payload type.
 */
package com.brasatra.chewuyou.mvp.model.api.server;

import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.mine.CouponBean;
import com.brasatra.chewuyou.mvp.model.entity.mine.CouponDetailsBean;
import com.brasatra.chewuyou.mvp.model.entity.mine.MyAccountBean;
import com.brasatra.chewuyou.mvp.model.entity.mine.MyCarBean;
import com.brasatra.chewuyou.mvp.model.entity.mine.RepairWithMessageBean;
import com.brasatra.chewuyou.mvp.model.entity.mine.UserUserInfoBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * All three getuser variants decode into UserUserInfoBean, so any change to that bean affects the
 * parsing for all three prefixes. repairWith is the only method here that returns a raw
 * BaseResponse with no typed payload.
 */
public interface MineServer {

    /**
     * 获取用户的车列表
     * @return
     */
    @Multipart
    @POST("user/getmycarnew")
    Observable<BaseResponse<MyCarBean>> getUserCar(@PartMap Map<String, RequestBody> map);

    /**
     * 获取用户的优惠券列表
     * @return
     */
    @Multipart
    @POST("user/getmyallcoupon")
    Observable<BaseResponse<CouponBean>> getUserCoupon(@PartMap Map<String, RequestBody> map);

    /**
     * 获取车主端优惠券列表
     * @param map
     * @return
     */
    @Multipart
    @POST("cardealer/getmycoupon")
    Observable<BaseResponse<CouponBean>> getCarCoupon(@PartMap Map<String, RequestBody> map);

    /**
     * 获取用户端用户信息
     * @param map
     * @return
     */
    @Multipart
    @POST("user/getuser")
    Observable<BaseResponse<UserUserInfoBean>> getUserUserInfo(@PartMap Map<String, RequestBody> map);

    /**
     * 获取车主用户信息
     * @param map
     * @return
     */
    @Multipart
    @POST("cardealer/getuser")
    Observable<BaseResponse<UserUserInfoBean>> getCarUserInfo(@PartMap Map<String, RequestBody> map);

    /**
     * 获取维修端用户信息
     * @param map
     * @return
     */
    @Multipart
    @POST("repairshop/getuser")
    Observable<BaseResponse<UserUserInfoBean>> getRepairUserInfo(@PartMap Map<String, RequestBody> map);

    /**
     * 获取维修端的余额
     * @param map
     * @return
     */
    @Multipart
    @POST("repairshop/getallbalance")
    Observable<BaseResponse<MyAccountBean>> getAllBalance(@PartMap Map<String, RequestBody> map);

    /**
     * 提现
     * @param map
     * @return
     */
    @Multipart
    @POST("repairshop/createcashoutorder")
    Observable<BaseResponse> repairWith(@PartMap Map<String, RequestBody> map);

    /**
     * 提现消息界面
     * @param map
     * @return
     */
    @Multipart
    @POST("repairshop/getallcashoutlist")
    Observable<BaseResponse<RepairWithMessageBean>> repairWithMessage(@PartMap Map<String, RequestBody> map);

    /**
     * 获取用户优惠券详情
     * @param map
     * @return
     */
    @Multipart
    @POST("user/getmysinglecouponnew")
    Observable<BaseResponse<CouponDetailsBean>> getUserCouponDetails(@PartMap Map<String, RequestBody> map);

    /**
     * Car-dealer counterpart of getUserCouponDetails with the same payload type,
     * CouponDetailsBean. Its path, however, lacks the "new" suffix that the user path carries, so
     * the two paths do not match name for name.
     */
    @Multipart
    @POST("cardealer/getmysinglecoupon")
    Observable<BaseResponse<CouponDetailsBean>> getCarCouponDetails(@PartMap Map<String, RequestBody> map);
}
