/*
 * Three model requests share one input shape, a map of named request bodies, and each emits a
 * BaseResponse. Two return HomeShopBeans and one returns a PositionBean, each delivered to its own
 * view success method.
 */
package com.brasatra.chewuyou.mvp.contract.home;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.home.HomeShopBeans;
import com.brasatra.chewuyou.mvp.model.entity.home.PositionBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public interface ComprehensiveContract {

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Paired with getPosition below.
         */
        void getPositionSuccess(PositionBean bean);

        //修理厂综合列表
        void getRepairListSuccess(HomeShopBeans bean);

        /**
         * Receives the same HomeShopBeans type as getRepairListSuccess, but from
         * getUserRepairList.
         */
        void getUserRepairListSuccess(HomeShopBeans bean);
    }

    //使用mvp模式
    interface Model extends IModel {
        Observable<BaseResponse<PositionBean>> getPosition(Map<String, RequestBody> map);

        //修理厂综合列表
        Observable<BaseResponse<HomeShopBeans>> getRepairList(Map<String, RequestBody> map);

        Observable<BaseResponse<HomeShopBeans>> getUserRepairList(Map<String, RequestBody> map);
    }
}
