/*
 * Five model requests, all taking a map of named request bodies and emitting a BaseResponse. Two
 * share BuyCouponBean and two share UserUserInfoBean, and each has a view success method. The only
 * failure method is getBuyCouponDetailsFail.
 */
package com.brasatra.chewuyou.mvp.contract.home;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.home.BuyCouponBean;
import com.brasatra.chewuyou.mvp.model.entity.home.PositionBean;
import com.brasatra.chewuyou.mvp.model.entity.mine.UserUserInfoBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public interface CouponBuyContract {

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getPositionSuccess(PositionBean bean);

        //优惠券规则详情
        void getBuyCouponDetailsSuccess(BuyCouponBean bean);

        //优惠券规则详情
        void getCarBuyCouponDetailsSuccess(BuyCouponBean bean);

        /**
         * Takes no argument; it is the only failure callback in this view.
         */
        void getBuyCouponDetailsFail();

        void onUserInfoSuccess(UserUserInfoBean bean);

        void onShopInfoSuccess(UserUserInfoBean bean);
    }

    //使用mvp模式
    interface Model extends IModel {
        Observable<BaseResponse<PositionBean>> getPosition(Map<String, RequestBody> map);

        Observable<BaseResponse<BuyCouponBean>> getBuyCouponDetails(Map<String, RequestBody> map);

        Observable<BaseResponse<BuyCouponBean>> getCarBuyCouponDetails(Map<String, RequestBody> map);

        Observable<BaseResponse<UserUserInfoBean>> getUserUserInfo(Map<String, RequestBody> map);

        /**
         * Returns the same UserUserInfoBean type as getUserUserInfo, but its result is reported
         * through onShopInfoSuccess instead of onUserInfoSuccess.
         */
        Observable<BaseResponse<UserUserInfoBean>> getShopUserInfo(Map<String, RequestBody> map);
    }
}
