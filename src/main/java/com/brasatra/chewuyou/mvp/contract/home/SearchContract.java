/*
 * Three model requests take a map of named request bodies and emit a BaseResponse: two searches
 * that yield HomeShopBeans, and getPosition, which yields a PositionBean. Each result reaches its
 * own view success method, and no failure methods are declared.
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

/**
 * @Description:搜索
 */
public interface SearchContract {

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        //车主查询
        void getCarSearchSuccess(HomeShopBeans bean);

        void getPositionSuccess(PositionBean bean);

        void getUserSearchSuccess(HomeShopBeans bean);
    }

    //使用mvp模式
    interface Model extends IModel {
        Observable<BaseResponse<PositionBean>> getPosition(Map<String, RequestBody> map);

        //车主查询
        Observable<BaseResponse<HomeShopBeans>> getCarSearch(Map<String, RequestBody> map);

        /**
         * Same types as getCarSearch; its result goes to getUserSearchSuccess.
         */
        Observable<BaseResponse<HomeShopBeans>> getUserSearch(Map<String, RequestBody> map);
    }
}
