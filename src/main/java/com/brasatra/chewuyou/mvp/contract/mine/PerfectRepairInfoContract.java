/*
 * Model uploads a photo as a multipart file part plus RequestBody fields and submits the repair
 * form; View gets the upload result and a parameterless success for the form.
 */
package com.brasatra.chewuyou.mvp.contract.mine;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.home.UpLoadPhotoBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface PerfectRepairInfoContract {
//对于经常使用的关于UI的方法可以定义到BaseView中
interface View extends IView {
    /**
     * The boolean is not among uploadPhoto's arguments or in its result type, so it comes from
     * outside the Model call.
     */
    void uploadPhotoSuccess(UpLoadPhotoBean upLoadPhotoBean, boolean select);

    void perfectRepairSuccess();
}

//引用model层的数据管理 ;
interface Model extends IModel {

    Observable<BaseResponse<UpLoadPhotoBean>> uploadPhoto(MultipartBody.Part file, Map<String, RequestBody> params);

    /**
     * Raw BaseResponse, so perfectRepairSuccess receives no data.
     */
    Observable<BaseResponse> perfectRepair(Map<String, RequestBody> params);
}
}
