/*
 * Model loads user info, sends a log-off request and fetches a position record as RxJava
 * Observables; View receives user info on success or a bare fail signal, a parameterless log-off
 * success and the position record.
 */
package com.brasatra.chewuyou.mvp.contract.mine;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.home.PositionBean;
import com.brasatra.chewuyou.mvp.model.entity.mine.UserUserInfoBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public interface MineContract {
//对于经常使用的关于UI的方法可以定义到BaseView中
interface View extends IView {
    void onUserInfoSuccess(UserUserInfoBean userInfo);

    void onUserInfoFail();

    void logOffSuccess();

    void getPositionSuccess(PositionBean bean);
}

//引用model层的数据管理 ;
interface Model extends IModel {

    Observable<BaseResponse<UserUserInfoBean>> getUserUserInfo(Map<String,RequestBody> params);

    /**
     * Raw BaseResponse, so no payload is typed for logOffSuccess.
     */
    Observable<BaseResponse> logOff(Map<String,RequestBody> params);

    Observable<BaseResponse<PositionBean>> getPosition(Map<String,RequestBody> params);

}
}
