/*
 * Model offers SMS login, card unbinding and a code check, all taking raw untyped maps rather than
 * RequestBody maps; View has five parameterless or simple success callbacks.
 */
package com.brasatra.chewuyou.mvp.contract.login;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.UserTokenBean;

import io.reactivex.Observable;

import java.util.Map;

public interface VerificationCodeContract {
//对于经常使用的关于UI的方法可以定义到BaseView中
interface View extends IView {
    void onLoginSuccess();

    void onVerCodeSuccess();

    void onPictureCodeSuccess();

    /**
     * Receives a status and an error count as two ints, while getCheckVerCode yields a single
     * Integer payload.
     */
    void onCheckVerCodeSuccess(int status, int errorCount);

    void onUnBindSuccess();
}

//引用model层的数据管理 ;
interface Model extends IModel {

    /**
     * The raw Map type leaves key and value types unchecked at compile time.
     */
    Observable<BaseResponse<UserTokenBean>> getSmsLogin(Map params);

    Observable<BaseResponse> unBindCard(Map params);

    Observable<BaseResponse<Integer>> getCheckVerCode(Map params);
}
}
