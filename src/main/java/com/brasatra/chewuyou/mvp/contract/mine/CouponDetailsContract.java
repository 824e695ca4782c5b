/*
 * Model fetches coupon details for a car coupon or a user coupon, both yielding CouponDetailsBean;
 * View has a separate success callback for each, so the same bean type is told apart by which
 * method fires.
 */
package com.brasatra.chewuyou.mvp.contract.mine;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.mine.CouponDetailsBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public interface CouponDetailsContract {
//对于经常使用的关于UI的方法可以定义到BaseView中
interface View extends IView {
    void getCarCouponDetailsSuccess(CouponDetailsBean couponDetailsBean);

    void getUserCouponDetailsSuccess(CouponDetailsBean couponDetailsBean);
}

//引用model层的数据管理 ;
interface Model extends IModel {

    /**
     * Parameters are OkHttp RequestBody parts keyed by string.
     */
    Observable<BaseResponse<CouponDetailsBean>> getCarCouponDetails(Map<String, RequestBody> params);

    Observable<BaseResponse<CouponDetailsBean>> getUserCouponDetails(Map<String, RequestBody> params);
}
}
