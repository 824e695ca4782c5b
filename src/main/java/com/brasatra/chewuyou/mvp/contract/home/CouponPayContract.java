/*
 * Seven model requests, each emitting a BaseResponse. Four are payment calls in user and car
 * variants that return OrderSuccessBean or WXPayBean. One is a photo upload with a single
 * multipart file part, and two return an untyped BaseResponse. The view has one method per
 * request, taking that request's payload.
 */
package com.brasatra.chewuyou.mvp.contract.home;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.home.OrderSuccessBean;
import com.brasatra.chewuyou.mvp.model.entity.home.UpLoadPhotoBean;
import com.brasatra.chewuyou.mvp.model.entity.home.WXPayBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface CouponPayContract {

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        //支付宝
        void userPayCoupon(OrderSuccessBean bean);

        void carPayCouponSuccess(OrderSuccessBean bean);

        //微信
        void userWXPaySuccess(WXPayBean bean);

        void carWXPaySuccess(WXPayBean bean);

        //上传照片
        void uploadPhotoSuccess(UpLoadPhotoBean bean);

        /**
         * Gets the raw BaseResponse from getPhoneInsert, with no typed payload.
         */
        void phoneExist(BaseResponse bean);

        void userPayTestSuccess(BaseResponse bean);
    }

    //使用mvp模式
    interface Model extends IModel {
        //支付宝
        Observable<BaseResponse<OrderSuccessBean>> userPayCoupon(Map<String, RequestBody> map);

        /**
         * Same input and output types as userPayCoupon.
         */
        Observable<BaseResponse<OrderSuccessBean>> carPayCoupon(Map<String, RequestBody> map);

        //微信
        Observable<BaseResponse<WXPayBean>> userWXPay(Map<String, RequestBody> map);

        /**
         * Same input and output types as userWXPay.
         */
        Observable<BaseResponse<WXPayBean>> carWXPay(Map<String, RequestBody> map);

        //上传照片
        Observable<BaseResponse<UpLoadPhotoBean>> uploadPhoto(MultipartBody.Part file, Map<String, RequestBody> map);

        Observable<BaseResponse> getPhoneInsert(Map<String, RequestBody> map);

        /**
         * The only request here that takes no argument.
         */
        Observable<BaseResponse> userPayTest();
    }
}
