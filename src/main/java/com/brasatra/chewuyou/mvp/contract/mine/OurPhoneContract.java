/*
 * Model fetches the customer phone record with no parameters as an RxJava Observable, and View
 * receives the unwrapped CustomerPhoneBean.
 */
package com.brasatra.chewuyou.mvp.contract.mine;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.home.CustomerPhoneBean;

import io.reactivex.Observable;

public interface OurPhoneContract {
//对于经常使用的关于UI的方法可以定义到BaseView中
interface View extends IView {
    void phoneSuccess(CustomerPhoneBean customerPhoneBean);
}

//引用model层的数据管理 ;
interface Model extends IModel {

    /**
     * Same signature as phone() in ShopHomeContract and SplashContract.
     */
    Observable<BaseResponse<CustomerPhoneBean>> phone();

}
}
