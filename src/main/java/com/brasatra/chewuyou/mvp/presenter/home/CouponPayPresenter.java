/*
 * Drives the coupon purchase screen: it turns form values into multipart text parts, sends them
 * through the injected model and routes each reply to the view. Each request is composed with
 * RxUtils.applySchedulers(mRootView) and consumed by an ErrorHandleSubscriber, so transport errors
 * go to mErrorHandler while onNext sees only replies that arrived. onNext splits each reply on
 * isSuccess: the payload goes to a view callback, and a failing status shows the server message as
 * a toast. The photo upload sends an image file plus the token; the four payment requests share
 * one nine-field form and differ only in endpoint and callback.
 */
package com.brasatra.chewuyou.mvp.presenter.home;

import android.app.Application;
import android.util.Log;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brasatra.chewuyou.app.utils.RxUtils;
import com.brasatra.chewuyou.mvp.contract.home.CouponPayContract;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.home.OrderSuccessBean;
import com.brasatra.chewuyou.mvp.model.entity.home.UpLoadPhotoBean;
import com.brasatra.chewuyou.mvp.model.entity.home.WXPayBean;
import com.brasatra.chewuyou.mvp.utils.XToastUtils;
import com.brasatra.chewuyou.mvp.utils.XUpLoadHelper;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class CouponPayPresenter extends BasePresenter<CouponPayContract.Model, CouponPayContract.View> {
    /**
     * Dagger injects these four fields after the constructor returns, so none of them can be used
     * inside the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CouponPayPresenter(CouponPayContract.Model model, CouponPayContract.View rootView) {
        // The model and view passed here become mModel and mRootView, which every request below
        // uses.
        super(model, rootView);
    }

    /**
     * Sends the number as a single text part named mobile; nothing else is added to the form.
     */
    public void getPhoneInsert(String phone){
        Map<String, RequestBody>map=new HashMap<>();
        map.put("mobile",  XUpLoadHelper.convertToRequestBody(phone));
        mModel.getPhoneInsert(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // Both branches hand the full response to phoneExist, so the view must
                        // read isSuccess and the message itself; no toast is shown here.
                        if (baseResponse.isSuccess()){
                            mRootView.phoneExist(baseResponse);
                        }else {
                            mRootView.phoneExist(baseResponse);
                        }

                    }
                });
    }

    /**
     * Uploads one image as the multipart part named file, with the token as a separate text part.
     * Precondition: file must have a parent path, since getParentFile() is dereferenced. An
     * IOException from createNewFile reaches the caller before any request starts.
     */
    public void uploadPhoto(File file, String token) throws IOException {

        Map<String ,RequestBody> map=new HashMap<>();
        map.put("token",XUpLoadHelper.convertToRequestBody(token));

        // Creates missing parent folders and the file itself so the request body has a path to
        // read; a file that did not exist before is sent with zero bytes.
        if (!file.getParentFile().exists())
            file.getParentFile().mkdirs();
        if (!file.exists())
            file.createNewFile();



        // The content type is fixed to image/jpeg whatever the file holds, and the server receives
        // the file under its own name, e.g. photo.jpg.
        RequestBody imageBody =RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part imageBodyPart = MultipartBody.Part.createFormData("file", file.getName(), imageBody);


        mModel.uploadPhoto(imageBodyPart,map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UpLoadPhotoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UpLoadPhotoBean> upLoadPhotoBeanBaseResponse) {
                        // On success only the UpLoadPhotoBean payload reaches uploadPhotoSuccess;
                        // a failing status shows getMsg() as a toast and the view gets no
                        // callback.
                        if (upLoadPhotoBeanBaseResponse.isSuccess()){
                            Log.e("CameraXPresenter", "onNext: " );
                            mRootView.uploadPhotoSuccess(upLoadPhotoBeanBaseResponse.getData());
                        }else {
                            XToastUtils.showToast(upLoadPhotoBeanBaseResponse.getMsg());
                        }
                    }
                });

    }

    /**
     * Submits a coupon order: each of the nine arguments goes as a text part under its own name,
     * e.g. paytype under paytype, and the result comes back as an OrderSuccessBean.
     */
    public void userPayCoupon(
            String token,
            String id,
            String mobile,
            String carnumber,
            String carmileage,
            String carimage,
            String drivinglicense,
            String comment,
            String paytype
    ){
        // A fresh map is built on each call, and each key is put once, so no value overwrites
        // another.
        Map<String, RequestBody>map=new HashMap<>();
        map.put("token",  XUpLoadHelper.convertToRequestBody(token));
        map.put("id",  XUpLoadHelper.convertToRequestBody(id));
        map.put("mobile",  XUpLoadHelper.convertToRequestBody(mobile));
        map.put("carnumber",  XUpLoadHelper.convertToRequestBody(carnumber));
        map.put("carmileage",  XUpLoadHelper.convertToRequestBody(carmileage));
        map.put("carimage",  XUpLoadHelper.convertToRequestBody(carimage));
        map.put("drivinglicense",  XUpLoadHelper.convertToRequestBody(drivinglicense));
        map.put("comment",  XUpLoadHelper.convertToRequestBody(comment));
        map.put("paytype",  XUpLoadHelper.convertToRequestBody(paytype));
        mModel.userPayCoupon(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderSuccessBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<OrderSuccessBean> orderSuccessBeanBaseResponse) {
                        // The view hears only of success; on a failing status the user sees the
                        // server message as a toast and no view method is called.
                        if (orderSuccessBeanBaseResponse.isSuccess()){
                            mRootView.userPayCoupon(orderSuccessBeanBaseResponse.getData());
                        }else {
                            XToastUtils.showToast(orderSuccessBeanBaseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends a request with no parameters and makes no view update; transport errors still go to
     * mErrorHandler.
     */
    public void userPayTest(){
        mModel.userPayTest().compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        baseResponse.isSuccess();
                    }
                });
    }


    /**
     * 用户微信支付
     */
    public void userWXPay(
            String token,
            String id,
            String mobile,
            String carnumber,
            String carmileage,
            String carimage,
            String drivinglicense,
            String comment,
            String paytype
    ){
        Map<String, RequestBody>map=new HashMap<>();
        map.put("token",  XUpLoadHelper.convertToRequestBody(token));
        map.put("id",  XUpLoadHelper.convertToRequestBody(id));
        map.put("mobile",  XUpLoadHelper.convertToRequestBody(mobile));
        map.put("carnumber",  XUpLoadHelper.convertToRequestBody(carnumber));
        map.put("carmileage",  XUpLoadHelper.convertToRequestBody(carmileage));
        map.put("carimage",  XUpLoadHelper.convertToRequestBody(carimage));
        map.put("drivinglicense",  XUpLoadHelper.convertToRequestBody(drivinglicense));
        map.put("comment",  XUpLoadHelper.convertToRequestBody(comment));
        map.put("paytype",  XUpLoadHelper.convertToRequestBody(paytype));
        // Uses the same nine-part form as userPayCoupon, but this reply carries a WXPayBean, which
        // goes to userWXPaySuccess when the status succeeds.
        mModel.userWXPay(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WXPayBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<WXPayBean> wxPayBeanBaseResponse) {
                        if (wxPayBeanBaseResponse.isSuccess()){
                            mRootView.userWXPaySuccess(wxPayBeanBaseResponse.getData());
                        }else {
                            XToastUtils.showToast(wxPayBeanBaseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Counterpart of userWXPay with an identical form; it is sent through mModel.carWXPay and
     * success is delivered to carWXPaySuccess.
     */
    public void carWXPay(
            String token,
            String id,
            String mobile,
            String carnumber,
            String carmileage,
            String carimage,
            String drivinglicense,
            String comment,
            String paytype
    ){
        Map<String, RequestBody>map=new HashMap<>();
        map.put("token",  XUpLoadHelper.convertToRequestBody(token));
        map.put("id",  XUpLoadHelper.convertToRequestBody(id));
        map.put("mobile",  XUpLoadHelper.convertToRequestBody(mobile));
        map.put("carnumber",  XUpLoadHelper.convertToRequestBody(carnumber));
        map.put("carmileage",  XUpLoadHelper.convertToRequestBody(carmileage));
        map.put("carimage",  XUpLoadHelper.convertToRequestBody(carimage));
        map.put("drivinglicense",  XUpLoadHelper.convertToRequestBody(drivinglicense));
        map.put("comment",  XUpLoadHelper.convertToRequestBody(comment));
        map.put("paytype",  XUpLoadHelper.convertToRequestBody(paytype));
        mModel.carWXPay(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WXPayBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<WXPayBean> wxPayBeanBaseResponse) {
                        if (wxPayBeanBaseResponse.isSuccess()){
                            mRootView.carWXPaySuccess(wxPayBeanBaseResponse.getData());
                        }else {
                            XToastUtils.showToast(wxPayBeanBaseResponse.getMsg());
                        }
                    }
                });
    }


    /**
     * Sends the same nine-part form through mModel.carPayCoupon and expects an OrderSuccessBean
     * back.
     */
    public void carPayCoupon(
            String token,
            String id,
            String mobile,
            String carnumber,
            String carmileage,
            String carimage,
            String drivinglicense,
            String comment,
            String paytype
    ){
        Map<String, RequestBody>map=new HashMap<>();
        map.put("token",  XUpLoadHelper.convertToRequestBody(token));
        map.put("id",  XUpLoadHelper.convertToRequestBody(id));
        map.put("mobile",  XUpLoadHelper.convertToRequestBody(mobile));
        map.put("carnumber",  XUpLoadHelper.convertToRequestBody(carnumber));
        map.put("carmileage",  XUpLoadHelper.convertToRequestBody(carmileage));
        map.put("carimage",  XUpLoadHelper.convertToRequestBody(carimage));
        map.put("drivinglicense",  XUpLoadHelper.convertToRequestBody(drivinglicense));
        map.put("comment",  XUpLoadHelper.convertToRequestBody(comment));
        map.put("paytype",  XUpLoadHelper.convertToRequestBody(paytype));
        mModel.carPayCoupon(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderSuccessBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<OrderSuccessBean> orderSuccessBeanBaseResponse) {
                        if (orderSuccessBeanBaseResponse.isSuccess()){
                            // Reports through userPayCoupon, the same view method the user flow
                            // uses, so the view cannot tell which of the two requests produced the
                            // OrderSuccessBean.
                            mRootView.userPayCoupon(orderSuccessBeanBaseResponse.getData());
                        }else {
                            XToastUtils.showToast(orderSuccessBeanBaseResponse.getMsg());
                        }
                    }
                });
    }


}
