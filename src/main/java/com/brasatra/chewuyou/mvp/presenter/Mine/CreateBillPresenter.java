/*
 * Drives bill creation for an activity-scoped view through three network calls. createBill sends
 * the token, car id and coupon id and reports through createBillSuccess. createOrder sends nine
 * text fields and reports through the view's createOrder. uploadPhoto sends one image file as a
 * multipart part with the token and reports through uploadPhotoSuccess. The presenter imposes no
 * order on these calls: each one passes successful data to the view, toasts the message of an
 * unsuccessful response and leaves stream errors to mErrorHandler.
 */
package com.brasatra.chewuyou.mvp.presenter.Mine;

import android.app.Application;
import android.util.Log;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brasatra.chewuyou.app.utils.RxUtils;
import com.brasatra.chewuyou.mvp.contract.bill.CreateBillContract;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.bill.CreateBillBean;
import com.brasatra.chewuyou.mvp.model.entity.home.CreateRepairBillBean;
import com.brasatra.chewuyou.mvp.model.entity.home.UpLoadPhotoBean;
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

/**
 * ================================================
 * 开单
 */
@ActivityScope
public class CreateBillPresenter extends BasePresenter<CreateBillContract.Model,  CreateBillContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CreateBillPresenter(CreateBillContract.Model model,  CreateBillContract.View rootView) {
        super(model, rootView);
    }


    /**
     * couponid is sent like any other text part, and nothing here checks whether it is empty.
     */
    public void createBill(String token, String carid, String couponid){
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token",XUpLoadHelper.convertToRequestBody(token));
        map.put("carid",XUpLoadHelper.convertToRequestBody(carid));
        map.put("couponid",XUpLoadHelper.convertToRequestBody(couponid));

        mModel.createBill(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<CreateBillBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<CreateBillBean> response) {
                if (response.isSuccess()){
                    mRootView.createBillSuccess(response.getData());
                }else {
                    XToastUtils.showToast(response.getMsg());
                }
            }
        });
    }

    /**
     * All nine arguments, including the mileages, paymoney and costlist, are wrapped as plain
     * strings exactly as given. Any formatting must therefore be done by the caller.
     */
    public void createOrder(String token, String carid, String couponid, String nowmileage,String nextmileage, String carimage, String paymoney, String costlist, String comment){
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token",XUpLoadHelper.convertToRequestBody(token));
        map.put("carid",XUpLoadHelper.convertToRequestBody(carid));
        map.put("couponid",XUpLoadHelper.convertToRequestBody(couponid));
        map.put("nowmileage",XUpLoadHelper.convertToRequestBody(nowmileage));
        map.put("nextmileage",XUpLoadHelper.convertToRequestBody(nextmileage));
        map.put("carimage",XUpLoadHelper.convertToRequestBody(carimage));
        map.put("paymoney",XUpLoadHelper.convertToRequestBody(paymoney));
        map.put("costlist",XUpLoadHelper.convertToRequestBody(costlist));
        map.put("comment",XUpLoadHelper.convertToRequestBody(comment));

        mModel.createOrder(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<CreateRepairBillBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<CreateRepairBillBean> response) {
                if (response.isSuccess()){
                    // The result arrives through the view method named createOrder, not through a
                    // method ending in Success.
                    mRootView.createOrder(response.getData());
                }else {
                    XToastUtils.showToast(response.getMsg());
                }
            }
        });
    }

    /**
     * The IOException comes from createNewFile below. When it is thrown, no request is sent and
     * the caller must handle it.
     */
    public void uploadPhoto(File file,String token) throws IOException {
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", XUpLoadHelper.convertToRequestBody(token));

        // The file must have a parent directory, because getParentFile() is used without a null
        // check. Any missing parent folders are created before the file itself.
        if(!file.getParentFile().exists()){
            file.getParentFile().mkdirs();
        }
        // If the file does not exist, an empty one is created, so the upload then sends a
        // zero-byte part instead of failing.
        if(!file.exists()){
            file.createNewFile();
        }
        // create RequestBody instance from file
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/jpeg"), file);

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        // The part declares image/jpeg whatever the file's real format, and it is sent in one
        // request together with the token map.
        mModel.uploadPhoto(body, map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UpLoadPhotoBean>>(mErrorHandler) {
                    @Override public void onNext(BaseResponse<UpLoadPhotoBean> response) {
                        if (response.isSuccess()){
                            // Writes an error-level log line on every successful upload before the
                            // view is told.
                            Log.e("CameraXPresenter", "onNext: " );
                            mRootView.uploadPhotoSuccess(response.getData());
                        }else {
                            XToastUtils.showToast(response.getMsg());
                        }
                    }});

    }


    @Override
    public void onDestroy() {
        // super.onDestroy runs before the fields are set to null. None of the three request
        // methods may be called after this, because mErrorHandler would be null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
