/*
 * Model loads user info and sends a log-off request; View receives user info on success or a bare
 * fail signal, plus a parameterless log-off success.
 */
package com.brasatra.chewuyou.mvp.contract.mine;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.mine.UserUserInfoBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * Same members as ShopMineContract, and the same as MineContract minus the position request.
 */
public interface RepairMineContract {
//对于经常使用的关于UI的方法可以定义到BaseView中
interface View extends IView {
    void onUserInfoSuccess(UserUserInfoBean userInfo);

    void onUserInfoFail();

    void logOffSuccess();
}

//引用model层的数据管理 ;
interface Model extends IModel {

    Observable<BaseResponse<UserUserInfoBean>> getUserUserInfo(Map<String,RequestBody> params);

    Observable<BaseResponse> logOff(Map<String,RequestBody> params);
}
}
