/*
 * Pairs a screen callback interface with a data interface: Model returns RxJava Observables that
 * wrap a BannerCouponBean and a CustomerPhoneBean in BaseResponse, and View receives each
 * unwrapped payload through its own success method.
 */
package com.brasatra.chewuyou.mvp.contract.home;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.home.BannerCouponBean;
import com.brasatra.chewuyou.mvp.model.entity.home.CustomerPhoneBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public interface ShopHomeContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void getBannerCouponSuccess(BannerCouponBean bannerCouponBean);

        void phoneSuccess(CustomerPhoneBean customerPhoneBean);
    }

    //引用model层的数据管理 ;
    interface Model extends IModel {

        /**
         * Parameters are a map of string keys to OkHttp RequestBody parts.
         */
        Observable<BaseResponse<BannerCouponBean>> getBannerCoupon(Map<String, RequestBody> params);

        /**
         * Takes no parameters, unlike getBannerCoupon.
         */
        Observable<BaseResponse<CustomerPhoneBean>> phone();
    }
}
