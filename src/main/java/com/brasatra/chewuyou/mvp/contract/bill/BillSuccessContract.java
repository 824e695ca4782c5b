/*
 * Minimal pair: one model request for bill details built from named request-body fields, and one
 * view callback for its unwrapped BillDetailsBean.
 */
package com.brasatra.chewuyou.mvp.contract.bill;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.bill.BillDetailsBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public interface BillSuccessContract {

    //使用mvp模式
    interface Model extends IModel {
        Observable<BaseResponse<BillDetailsBean>> getBillDetails(Map<String, RequestBody> map);

    }

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * No failure counterpart is declared.
         */
        void getBillDetailsSuccess(BillDetailsBean bean);
    }
}
