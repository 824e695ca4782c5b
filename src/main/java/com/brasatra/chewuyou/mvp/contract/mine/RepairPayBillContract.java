/*
 * Model fetches a repair bill item and cancels an order as RxJava Observables of BaseResponse;
 * View receives the unwrapped bill bean and a parameterless cancel success.
 */
package com.brasatra.chewuyou.mvp.contract.mine;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.bill.RepairBillItemBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public interface RepairPayBillContract {
//对于经常使用的关于UI的方法可以定义到BaseView中
interface View extends IView {
    void getRepairItemBillSuccess(RepairBillItemBean billItemBean);

    void orderCancelSuccess();
}

//引用model层的数据管理 ;
interface Model extends IModel {

    Observable<BaseResponse<RepairBillItemBean>> getRepairItemBill(Map<String,RequestBody> params);

    /**
     * Raw BaseResponse, so orderCancelSuccess gets no payload.
     */
    Observable<BaseResponse> orderCancel(Map<String,RequestBody> params);
}
}
