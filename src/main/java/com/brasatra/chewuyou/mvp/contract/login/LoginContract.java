/*
 * Covers an SMS code request and a login request, each returned by Model as an RxJava Observable,
 * with one View success callback per request and no failure callbacks.
 */
package com.brasatra.chewuyou.mvp.contract.login;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.UserInfoBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public interface LoginContract {
//对于经常使用的关于UI的方法可以定义到BaseView中
interface View extends IView {
    void getSmsCodeSuccess();

    /**
     * The parameter is typed UserInfoBean, the same type login returns.
     */
    void loginSuccess(UserInfoBean   userInfoBean);
}

//引用model层的数据管理 ;
interface Model extends IModel {

    /**
     * Uses a raw BaseResponse with no type argument, so no payload reaches getSmsCodeSuccess,
     * which takes no parameters.
     */
    Observable<BaseResponse> getSmsCode(Map<String,RequestBody> params);

    Observable<BaseResponse<UserInfoBean> > login(Map<String,RequestBody> params);
}
}
