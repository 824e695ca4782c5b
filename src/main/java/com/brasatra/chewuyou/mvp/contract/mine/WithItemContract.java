/*
 * Model sends a repairWith request whose raw BaseResponse carries no typed payload, and View hears
 * only that it succeeded.
 */
package com.brasatra.chewuyou.mvp.contract.mine;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * The same View and Model pair appears in AccountContract.
 */
public interface WithItemContract {
//对于经常使用的关于UI的方法可以定义到BaseView中
interface View extends IView {
    void repairWithSuccess();
}

//引用model层的数据管理 ;
interface Model extends IModel {

    Observable<BaseResponse> repairWith(Map<String,RequestBody> params);
}
}
