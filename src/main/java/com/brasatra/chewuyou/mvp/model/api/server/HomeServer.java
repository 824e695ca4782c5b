package com.brasatra.chewuyou.mvp.model.api.server;

import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.bill.BillBean;
import com.brasatra.chewuyou.mvp.model.entity.bill.BillDetailsBean;
import com.brasatra.chewuyou.mvp.model.entity.home.BannerCouponBean;
import com.brasatra.chewuyou.mvp.model.entity.home.BuyCouponBean;
import com.brasatra.chewuyou.mvp.model.entity.home.HomeShopBeans;
import com.brasatra.chewuyou.mvp.model.entity.home.OrderSuccessBean;
import com.brasatra.chewuyou.mvp.model.entity.home.RepairDetailsBean;
import com.brasatra.chewuyou.mvp.model.entity.home.RepairHomeBean;
import com.brasatra.chewuyou.mvp.model.entity.home.UpLoadPhotoBean;
import com.brasatra.chewuyou.mvp.model.entity.home.WXPayBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * Home, order and payment calls. Some path pairs are shared and differ only in the response type:
 * userPayCoupon/userWXPay, carPayCoupon/carWXPay, userPayRepair/userWXPayRepair and
 * upPhoto/uploadPhoto. user/homeinfo is also declared as ApiServer.setPosition. Changing one path
 * without its twin splits calls that now reach the same endpoint. Each call's fields travel as
 * multipart parts built from the map, and one request is sent per subscription.
 */
public interface HomeServer {
    /**
     * 获取首页店铺列表
     * @return
     */
    @Multipart
    @POST("user/getrepairshoplist")
    Observable<BaseResponse<HomeShopBeans>> getUserRepairList(@PartMap Map<String, RequestBody> map);

    /**
     * Car-dealer counterpart of getUserRepairList. It uses the same HomeShopBeans payload, so one
     * list adapter can render both roles.
     */
    @Multipart
    @POST("cardealer/getrepairshoplist")
    Observable<BaseResponse<HomeShopBeans>> getRepairList(@PartMap Map<String, RequestBody> map);

    /**
     * 获取用户作坊端轮播图和优惠券
     * @param map
     * @return
     */
    @Multipart
    @POST("user/homeinfo")
    Observable<BaseResponse<BannerCouponBean>> getBannerCoupon(@PartMap Map<String, RequestBody> map);

    /**
     * 获取车主端轮播图
     * @param map
     * @return
     */
    @Multipart
    @POST("cardealer/homeinfo")
    Observable<BaseResponse<BannerCouponBean>> getCarBannerCoupon(@PartMap Map<String, RequestBody> map);

    /**
     * 获取订单列表
     * @param map
     * @return
     */
    @Multipart
    @POST("user/getallrepairorder")
    Observable<BaseResponse<BillBean>> getBill(@PartMap Map<String, RequestBody> map);

    /**
     * 获取车主优惠券列表
     * @param map
     * @return
     */
    @Multipart
    @POST("cardealer/getallcouponorder")
    Observable<BaseResponse<BillBean>> getCarBill(@PartMap Map<String, RequestBody> map);

    /**
     * 获取维修单详情
     * @param map
     * @return
     */
    @Multipart
    @POST("user/getsinglerepairordernew")
    Observable<BaseResponse<BillDetailsBean>> getBillDetails(@PartMap Map<String, RequestBody> map);

    /**
     * 获取优惠券详情
     * @param map
     * @return
     */
    @Multipart
    @POST("user/getsinglecoupon")
    Observable<BaseResponse<BuyCouponBean>> getBuyCouponDetails(@PartMap Map<String, RequestBody> map);

    /**
     * 获取车主端优惠券详情
     * @param map
     * @return
     */
    @Multipart
    @POST("cardealer/getsinglecoupon")
    Observable<BaseResponse<BuyCouponBean>> getCarBuyCouponDetails(@PartMap Map<String, RequestBody> map);

    /**
     * 获取用户优惠券余额支付
     * @param map
     * @return
     */
    @Multipart
    @POST("user/couponpay")
    Observable<BaseResponse<OrderSuccessBean>> userPayCoupon(@PartMap Map<String, RequestBody> map);

    /**
     * Takes no map and declares a raw BaseResponse, so nothing typed comes back. The path sits
     * under site/ rather than a role prefix; with no parts it is a plain POST, not a multipart one.
     */
    @POST("site/alipay")
    Observable<BaseResponse> userPayTest();

    /**
     * 车主优惠券余额支付
     * @param map
     * @return
     */
    @Multipart
    @POST("cardealer/couponpay")
    Observable<BaseResponse<OrderSuccessBean>> carPayCoupon(@PartMap Map<String, RequestBody> map);

    /**
     * Same path as userPayCoupon, but the response is read as WXPayBean rather than
     * OrderSuccessBean. The caller must pick the method whose payload shape matches the payment
     * kind requested in the map.
     */
    @Multipart
    @POST("user/couponpay")
    Observable<BaseResponse<WXPayBean>> userWXPay(@PartMap Map<String, RequestBody> map);

    /**
     * 车主微信支付
     * @param map
     * @return
     */
    @Multipart
    @POST("cardealer/couponpay")
    Observable<BaseResponse<WXPayBean>> carWXPay(@PartMap Map<String, RequestBody> map);

    /**
     * 获取首页店铺详情
     * @param map
     * @return
     */
    @Multipart
    @POST("user/getsinglerepairshop")
    Observable<BaseResponse<RepairDetailsBean>> getUserRepairDetails(@PartMap Map<String, RequestBody> map);

    /**
     * 获取车主端门店详情
     * @param map
     * @return
     */
    @Multipart
    @POST("cardealer/getsinglerepairshop")
    Observable<BaseResponse<RepairDetailsBean>> getCarRepairDetails(@PartMap Map<String, RequestBody> map);

    /**
     * 根据关键词搜索维修店
     * @param map
     * @return
     */
    @Multipart
    @POST("user/getsearchrepairshop")
    Observable<BaseResponse<HomeShopBeans>> getUserSearch(@PartMap Map<String, RequestBody> map);

    /**
     * 根据关键词搜索维修店
     * @param map
     * @return
     */
    @Multipart
    @POST("cardealer/getsearchrepairshop")
    Observable<BaseResponse<HomeShopBeans>> getCarSearch(@PartMap Map<String, RequestBody> map);

    /**
     * 上传图片
     * @param file
     * @param map
     * @return
     */
    @Multipart
    @POST("api/doupload")
    Observable<BaseResponse<UpLoadPhotoBean>> upPhoto(@Part MultipartBody.Part file, @PartMap Map<String, RequestBody> map);

    /**
     * 维修端接车页面获取订单列表
     * @param map
     * @return
     */
    @Multipart
    @POST("repairshop/gettodayorderlist")
    Observable<BaseResponse<RepairHomeBean>> repairHome(@PartMap Map<String, RequestBody> map);

    /**
     * 校验手机号
     * @param map
     * @return
     */
    @Multipart
    @POST("api/checkmobile")
    Observable<BaseResponse> getPhoneInsert(@PartMap Map<String, RequestBody> map);

    /**
     * 上传图片
     * @param file
     * @param map
     * @return
     */
    @Multipart
    @POST("api/doupload")
    Observable<BaseResponse<UpLoadPhotoBean>> uploadPhoto(@Part MultipartBody.Part file, @PartMap Map<String, RequestBody> map);

    /**
     * 获取维修端所有订单
     * @param map
     * @return
     */
    @Multipart
    @POST("repairshop/getallrepairorder")
    Observable<BaseResponse<BillBean>> getRepairAllBill(@PartMap Map<String, RequestBody> map);

    /**
     * 进行维修订单余额支付
     * @param map
     * @return
     */
    @Multipart
    @POST("user/repairpaynew")
    Observable<BaseResponse<OrderSuccessBean>> userPayRepair(@PartMap Map<String, RequestBody> map);

    /**
     * 进行维修订单微信支付
     * @param map
     * @return
     */
    @Multipart
    @POST("user/repairpaynew")
    Observable<BaseResponse<WXPayBean>> userWXPayRepair(@PartMap Map<String, RequestBody> map);
}
