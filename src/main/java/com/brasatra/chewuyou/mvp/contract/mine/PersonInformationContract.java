/*
 * Model loads user info, uploads a photo as a multipart file part and saves edited user info; View
 * receives the user info bean, the upload result and a parameterless save success, with no failure
 * callbacks.
 */
package com.brasatra.chewuyou.mvp.contract.mine;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.home.UpLoadPhotoBean;
import com.brasatra.chewuyou.mvp.model.entity.mine.UserUserInfoBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface PersonInformationContract {
//对于经常使用的关于UI的方法可以定义到BaseView中
interface View extends IView {
    void onUserInfoSuccess(UserUserInfoBean userInfo);

    void setUserInfoSuccess();

    /**
     * Unlike the callbacks in the Perfect contracts, this upload callback takes no boolean flag.
     */
    void uploadPhotoSuccess(UpLoadPhotoBean upLoadPhotoBean);
}

//引用model层的数据管理 ;
interface Model extends IModel {

    Observable<BaseResponse<UserUserInfoBean>> getUserUserInfo(Map<String,RequestBody> params);
    Observable<BaseResponse<UpLoadPhotoBean>> uploadPhoto(MultipartBody.Part file,Map<String,RequestBody> params);
    /**
     * Raw BaseResponse, so setUserInfoSuccess receives no data.
     */
    Observable<BaseResponse> setUserInfoPerfect(Map<String,RequestBody> params);
}
}
