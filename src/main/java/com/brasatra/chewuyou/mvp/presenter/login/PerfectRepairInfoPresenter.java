/*
 * Submits a repair shop's details and uploads its photos for an activity-scoped screen.
 * uploadPhoto sends one image per call and returns the server's UpLoadPhotoBean to the view
 * together with the caller's select flag. perfectRepair sends the shop's details as text fields,
 * including businessLicense and shopHeader, so those must already be strings when it is called.
 * Success reaches the view, a failed response shows the server message, and request errors go to
 * the injected RxErrorHandler.
 */
package com.brasatra.chewuyou.mvp.presenter.login;

import android.app.Application;
import android.util.Log;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brasatra.chewuyou.app.utils.RxUtils;
import com.brasatra.chewuyou.mvp.contract.mine.PerfectRepairInfoContract;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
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

@ActivityScope
public class PerfectRepairInfoPresenter extends BasePresenter<PerfectRepairInfoContract.Model, PerfectRepairInfoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public PerfectRepairInfoPresenter(PerfectRepairInfoContract.Model model, PerfectRepairInfoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Ten parameters become ten form fields, and most of the names change. linkman becomes
     * contactuser, userPhone becomes contactmobile, name becomes title, and shopHeader becomes
     * doorstepphoto. startTime and endTime become begintime and endtime, and feature becomes
     * keyword.
     */
    public void perfectRepair(String userToken, String linkman, String userPhone, String name, String address, String businessLicense, String shopHeader, String startTime, String endTime, String feature) {
        Map<String, RequestBody> stringRequestBodyHashMap = new HashMap<>();
        stringRequestBodyHashMap.put("token", XUpLoadHelper.convertToRequestBody(userToken));
        stringRequestBodyHashMap.put("contactuser", XUpLoadHelper.convertToRequestBody(linkman));
        stringRequestBodyHashMap.put("contactmobile", XUpLoadHelper.convertToRequestBody(userPhone));
        stringRequestBodyHashMap.put("title", XUpLoadHelper.convertToRequestBody(name));
        stringRequestBodyHashMap.put("address", XUpLoadHelper.convertToRequestBody(address));
        // These two values are sent as plain text, not as file parts like the one uploadPhoto
        // builds.
        stringRequestBodyHashMap.put("businesslicense", XUpLoadHelper.convertToRequestBody(businessLicense));
        stringRequestBodyHashMap.put("doorstepphoto", XUpLoadHelper.convertToRequestBody(shopHeader));
        stringRequestBodyHashMap.put("begintime", XUpLoadHelper.convertToRequestBody(startTime));
        stringRequestBodyHashMap.put("endtime", XUpLoadHelper.convertToRequestBody(endTime));
        stringRequestBodyHashMap.put("keyword", XUpLoadHelper.convertToRequestBody(feature));
        mModel.perfectRepair(stringRequestBodyHashMap).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {

                        // A successful response carries no data, so the view is only told that the
                        // submission went through.
                        if (baseResponse.isSuccess()) {
                            mRootView.perfectRepairSuccess();


                        } else {
                            XToastUtils.showToast(baseResponse.getMsg());
                        }
                    }
                });
    }
    /**
     * Follows the same upload sequence as CameraXPresenter.uploadPhoto, but calls
     * mModel.uploadPhoto and reports through uploadPhotoSuccess, handing select back unchanged.
     */
    public void uploadPhoto(File file,String token,boolean select) throws IOException {
        Map<String, RequestBody> stringRequestBodyMap = new HashMap<>();
        stringRequestBodyMap.put("token", XUpLoadHelper.convertToRequestBody(token));

        // The file must have a parent path here. Its folder is created before the file because
        // createNewFile fails inside a missing folder.
        if(!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        // A missing file is created empty, so the upload then sends zero bytes.
        if(!file.exists()) {

            file.createNewFile();
        }

        // The body is labelled image/jpeg whatever the file actually holds.
        RequestBody imageBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), imageBody);
        mModel.uploadPhoto(part, stringRequestBodyMap).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<UpLoadPhotoBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<UpLoadPhotoBean> upLoadPhotoBeanBaseResponse) {
                if(upLoadPhotoBeanBaseResponse.isSuccess()) {
                    Log.e("CameraXPresenter", "onNext: ");
                    // select is captured from the method's argument and returned unchanged. This
                    // lets the view match each answer to the call that sent it, even when several
                    // uploads are pending.
                    mRootView.uploadPhotoSuccess(upLoadPhotoBeanBaseResponse.getData(), select);

                }
                else {
                    XToastUtils.showToast(upLoadPhotoBeanBaseResponse.getMsg());
                }

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after the base teardown, so they are not held past the
        // screen.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
