/*
 * The model offers three requests. createBill and createOrder send named request-body fields,
 * while uploadPhoto also sends one multipart file part. Each request emits a BaseResponse-wrapped
 * bean, and the view has a matching method per request that takes that bean.
 */
package com.brasatra.chewuyou.mvp.contract.bill;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.bill.CreateBillBean;
import com.brasatra.chewuyou.mvp.model.entity.home.CreateRepairBillBean;
import com.brasatra.chewuyou.mvp.model.entity.home.UpLoadPhotoBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface CreateBillContract {

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        //Ai识别上传照片
        void uploadPhotoSuccess(UpLoadPhotoBean upLoadPhotoBean);

        //订单
        void createOrder(CreateRepairBillBean bean);

        /**
         * Only success paths are declared; the view has no failure methods.
         */
        void createBillSuccess(CreateBillBean bean);

    }

    //使用mvp模式
    interface Model extends IModel {
        /**
         * Takes no file part, unlike uploadPhoto below.
         */
        Observable<BaseResponse<CreateBillBean>> createBill(Map<String, RequestBody> map);

        //Ai识别上传照片
        Observable<BaseResponse<UpLoadPhotoBean>> uploadPhoto(MultipartBody.Part file, Map<String, RequestBody> map);

        //订单
        Observable<BaseResponse<CreateRepairBillBean>> createOrder(Map<String, RequestBody> map);
    }
}
