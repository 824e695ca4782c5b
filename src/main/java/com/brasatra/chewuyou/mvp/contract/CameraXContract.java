/*
 * Pairs one model upload call with one view callback: the model sends a single multipart file part
 * together with named text fields.
 */
package com.brasatra.chewuyou.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.home.UpLoadPhotoBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface CameraXContract {

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void upPhotoSuccess(UpLoadPhotoBean bean);
    }

    //使用mvp模式
    interface Model extends IModel {
        /**
         * Emits the upload result wrapped in BaseResponse; the unwrapped UpLoadPhotoBean is the
         * type upPhotoSuccess receives.
         */
        Observable<BaseResponse<UpLoadPhotoBean>> upPhoto(MultipartBody.Part file, Map<String, RequestBody> params);

    }
}
