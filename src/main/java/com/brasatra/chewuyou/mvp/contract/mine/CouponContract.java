/*
 * Model fetches car coupons, user coupons and a position record, each as an RxJava Observable of
 * BaseResponse; View has one success callback per request and no failure callbacks.
 */
package com.brasatra.chewuyou.mvp.contract.mine;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.home.PositionBean;
import com.brasatra.chewuyou.mvp.model.entity.mine.CouponBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public interface CouponContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void getCarCouponSuccess(CouponBean couponBean);

        /**
         * Shares CouponBean with getCarCouponSuccess, so the callback that fires, not the payload
         * type, tells which list arrived.
         */
        void getUserCouponSuccess(CouponBean couponBean);

        void getPositionSuccess(PositionBean bean);
    }

    //引用model层的数据管理 ;
    interface Model extends IModel {

        Observable<BaseResponse<CouponBean>> getCarCoupon(Map<String, RequestBody> params);

        Observable<BaseResponse<CouponBean>> getUserCoupon(Map<String, RequestBody> params);

        /**
         * Same signature as getPosition in SplashContract and MineContract.
         */
        Observable<BaseResponse<PositionBean>> getPosition(Map<String, RequestBody> params);

    }
}
