/*
 * Model fetches the balance summary and the repairWith message record as RxJava Observables of
 * BaseResponse; View receives each unwrapped bean in its own success callback.
 */
package com.brasatra.chewuyou.mvp.contract.mine;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.mine.MyAccountBean;
import com.brasatra.chewuyou.mvp.model.entity.mine.RepairWithMessageBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public interface MyAccountContract {
//对于经常使用的关于UI的方法可以定义到BaseView中
interface View extends IView {
    void getAllBalanceSuccess(MyAccountBean accountBean);

    void repairWithMessageSuccess(RepairWithMessageBean messageBean);
}

//引用model层的数据管理 ;
interface Model extends IModel {

    Observable<BaseResponse<MyAccountBean>> getAllBalance(Map<String,RequestBody> params);

    /**
     * Same signature as AccountMessageContract.Model.repairWithMessage, including the RequestBody
     * map parameter.
     */
    Observable<BaseResponse<RepairWithMessageBean>> repairWithMessage(Map<String, RequestBody> params);
}
}
