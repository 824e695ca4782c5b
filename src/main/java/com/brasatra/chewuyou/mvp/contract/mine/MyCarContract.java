/*
 * Model fetches a MyCarBean wrapped in BaseResponse as an RxJava Observable, and View receives the
 * unwrapped bean on success.
 */
package com.brasatra.chewuyou.mvp.contract.mine;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.mine.MyCarBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public interface MyCarContract {
//对于经常使用的关于UI的方法可以定义到BaseView中
interface View extends IView {
    void getUserCarSuccess(MyCarBean myCarBean);
}

//引用model层的数据管理 ;
interface Model extends IModel {

    /**
     * View declares no failure callback for this request.
     */
    Observable<BaseResponse<MyCarBean>> getUserCar(Map<String, RequestBody> params);

}
}
