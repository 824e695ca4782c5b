/*
 * Model and view pair for paying a bill. The model fetches bill details and position data and
 * starts two payment requests, each taking named request-body fields. Each result type is
 * delivered, unwrapped, to its own view callback.
 */
package com.brasatra.chewuyou.mvp.contract.bill;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.bill.BillDetailsBean;
import com.brasatra.chewuyou.mvp.model.entity.home.OrderSuccessBean;
import com.brasatra.chewuyou.mvp.model.entity.home.PositionBean;
import com.brasatra.chewuyou.mvp.model.entity.home.WXPayBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public interface BillPayContract {

    //使用mvp模式
    interface Model extends IModel {
        /**
         * The result type here, BillDetailsBean, is what getBillDetailsSuccess receives.
         */
        Observable<BaseResponse<BillDetailsBean>> getBillDetails(Map<String, RequestBody> map);

        //待付款账单支付
        Observable<BaseResponse<OrderSuccessBean>> userPayRepair(Map<String, RequestBody> map);

        //待付款账单微信支付
        Observable<BaseResponse<WXPayBean>> userWXPayRepair(Map<String, RequestBody> map);

        /**
         * No failure callback is declared for this request or for any other request here.
         */
        Observable<BaseResponse<PositionBean>> getPosition(Map<String, RequestBody> map);

    }

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void getBillDetailsSuccess(BillDetailsBean bean);

        //待付款账单支付
        void userPayRepairSuccess(OrderSuccessBean bean);

        //待付款账单微信支付
        void userWXPayRepairSuccess(WXPayBean bean);

        void getPositionSuccess(PositionBean bean);
    }
}
