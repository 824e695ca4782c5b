/*
 * Three model requests take a map of named request bodies and emit a BaseResponse. The user and
 * car detail requests share RepairDetailsBean, and getPosition yields a PositionBean. Each has a
 * view success method, and only position has a failure method.
 */
package com.brasatra.chewuyou.mvp.contract.home;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.home.PositionBean;
import com.brasatra.chewuyou.mvp.model.entity.home.RepairDetailsBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public interface RepairInfoContract {

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getUserRepairDetailsSuccess(RepairDetailsBean bean);

        void getCarRepairDetailsSuccess(RepairDetailsBean bean);

        void getPositionSuccess(PositionBean bean);

        /**
         * Takes no argument.
         */
        void getPositionFail();
    }

    //使用mvp模式
    interface Model extends IModel {
        Observable<BaseResponse<RepairDetailsBean>> getUserRepairDetails(Map<String, RequestBody> map);

        /**
         * Same types as getUserRepairDetails; its result goes to getCarRepairDetailsSuccess.
         */
        Observable<BaseResponse<RepairDetailsBean>> getCarRepairDetails(Map<String, RequestBody> map);

        Observable<BaseResponse<PositionBean>> getPosition(Map<String, RequestBody> map);
    }
}
