/*
 * Two model requests, each emitting a BaseResponse. getBannerCoupon sends a map of named request
 * bodies and yields a BannerCouponBean, while phone takes no input and yields a CustomerPhoneBean.
 * Each payload goes to its own view method.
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

/**
 * No failure methods are declared, in either the view or the model.
 */
public interface HomeContract {

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        //轮播图
        void getBannerCouponSuccess(BannerCouponBean bean);

        //车务客服
        void phoneSuccess(CustomerPhoneBean bean);
    }

    //使用mvp模式
    interface Model extends IModel {
        //轮播图
        Observable<BaseResponse<BannerCouponBean>> getBannerCoupon(Map<String, RequestBody> map);

        //车务客服
        Observable<BaseResponse<CustomerPhoneBean>> phone();
    }
}
