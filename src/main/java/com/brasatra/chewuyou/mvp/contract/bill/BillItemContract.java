/*
 * Declares four model requests and the view callbacks that report their results. Each request
 * takes named request-body fields and emits a BaseResponse-wrapped result. Three of them return
 * BillBean, while getPosition returns PositionBean.
 */
package com.brasatra.chewuyou.mvp.contract.bill;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.bill.BillBean;
import com.brasatra.chewuyou.mvp.model.entity.home.PositionBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public interface BillItemContract {

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        //获取结算账单
        void getBillSuccess(BillBean bean);

        /**
         * Failure still receives a BillBean rather than an error value.
         */
        void getBillFail(BillBean bean);

        //获取未结算账单
        void getRepairAllBillSuccess(BillBean bean);

        //查询车主账单
        void getCarBillSuccess(BillBean bean);

        void getCarBillFail(BillBean bean);

        void getPositionSuccess(PositionBean bean);

        /**
         * Unlike the bill failures, a position failure passes no data to the view.
         */
        void getPositionFail();
    }

    //使用mvp模式
    interface Model extends IModel {
        //获取结算账单
        Observable<BaseResponse<BillBean>> getBill(Map<String, RequestBody> map);

        //获取未结算账单
        Observable<BaseResponse<BillBean>> getRepairAllBill(Map<String, RequestBody> map);

        //查询车主账单
        Observable<BaseResponse<BillBean>> getCarBill(Map<String, RequestBody> map);

        /**
         * Takes the same field-map input as the bill requests, but wraps a PositionBean.
         */
        Observable<BaseResponse<PositionBean>> getPosition(Map<String, RequestBody> map);
    }
}
