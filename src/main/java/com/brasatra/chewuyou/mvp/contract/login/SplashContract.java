/*
 * Model fetches a position record and the customer phone record as RxJava Observables; View gets
 * the position through a success or a fail callback, and the phone record through a success
 * callback.
 */
package com.brasatra.chewuyou.mvp.contract.login;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.home.CustomerPhoneBean;
import com.brasatra.chewuyou.mvp.model.entity.home.PositionBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public interface SplashContract {
//对于经常使用的关于UI的方法可以定义到BaseView中
interface View extends IView {
    void getPositionSuccess(PositionBean positionBean);

    /**
     * Takes no argument, so a failed position lookup carries no error detail to the screen.
     */
    void getPositionFail();

    void phoneSuccess(CustomerPhoneBean customerPhoneBean);
}

//引用model层的数据管理 ;
interface Model extends IModel {

    Observable<BaseResponse<PositionBean>> getPosition(Map<String, RequestBody> params);

    /**
     * Takes no parameters, unlike getPosition.
     */
    Observable<BaseResponse<CustomerPhoneBean>> phone();

}
}
