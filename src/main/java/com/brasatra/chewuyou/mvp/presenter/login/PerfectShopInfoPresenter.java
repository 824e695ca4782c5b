/*
 * Uploads one shop image as a multipart form and submits the shop's contact, title, address and
 * two photo fields as text parts, on behalf of a view. Each request builds a map of RequestBody
 * parts keyed by the server's field names and passes it to the injected model. The returned
 * observable is composed with RxUtils.applySchedulers bound to the view and subscribed with an
 * ErrorHandleSubscriber. A successful BaseResponse goes to a view callback, a failed one becomes a
 * toast of the server message, and a transport error is passed to the shared RxErrorHandler.
 */
package com.brasatra.chewuyou.mvp.presenter.login;

import android.app.Application;
import android.util.Log;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brasatra.chewuyou.app.utils.RxUtils;
import com.brasatra.chewuyou.mvp.contract.mine.PerfectShopInfoContract;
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
public class PerfectShopInfoPresenter extends BasePresenter<PerfectShopInfoContract.Model, PerfectShopInfoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * BasePresenter keeps these as mModel and mRootView, which both request methods read.
     */
    @Inject
    public PerfectShopInfoPresenter(PerfectShopInfoContract.Model model, PerfectShopInfoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Precondition: the file's path must have a parent, or getParentFile() returns null and this
     * throws. If the folder cannot be made, createNewFile throws IOException to the caller. select
     * is handed back unchanged with the result.
     */
    public void uploadPhoto(File file, String token, boolean select) throws IOException {
        // The token travels as its own text part beside the image part, under the key "token".
        Map<String, RequestBody> requestBodyMap = new HashMap();
        requestBodyMap.put ( "token",XUpLoadHelper.convertToRequestBody (token));
        if (!file.getParentFile().exists()) {
            /**判断图片父目录是否存在，不存在创建*/
            file.getParentFile().mkdirs();
        }
        // A file that does not exist is created empty here, so the request then carries a
        // zero-byte image instead of failing when the body is read.
        if (!file.exists()) {
            file.createNewFile();
        }
        // The media type is fixed to image/jpeg whatever the file holds; "file" is the form field
        // name and the file's own name is sent as the filename.
        RequestBody imageBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part imageBodyPart = MultipartBody.Part.createFormData("file", file.getName(), imageBody);
        mModel.uploadPhoto(imageBodyPart,requestBodyMap)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UpLoadPhotoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UpLoadPhotoBean>

                                               response) {
                        // isSuccess chooses between the view callback and a toast; a transport
                        // error never reaches onNext and goes to mErrorHandler through the
                        // inherited onError.
                        if (response.isSuccess()){
                            Log.e("CameraXPresenter", "onNext: " );
                            mRootView.uploadPhotoSuccess(response.getData(), select);
                        } else {
                            XToastUtils.showToast(response.getMsg());;
                        }
                    }
                });
    }

    public void perfectShop(String token, String contactuser, String contactmobile,
                            String title,String address,String businesslicense,String doorstepphoto){

        // Each of the seven values becomes a separate text part; businesslicense and doorstepphoto
        // are plain strings here, and this method uploads no image itself.
        Map<String, RequestBody> requestBodyMap = new HashMap();
        requestBodyMap.put ( "token",XUpLoadHelper.convertToRequestBody (token));
        requestBodyMap.put ( "contactuser",XUpLoadHelper.convertToRequestBody(contactuser));
        requestBodyMap.put ( "contactmobile",XUpLoadHelper.convertToRequestBody (contactmobile));
        requestBodyMap.put ( "title",XUpLoadHelper.convertToRequestBody (title));
        requestBodyMap.put ( "address",XUpLoadHelper.convertToRequestBody (address));
        requestBodyMap.put ( "businesslicense",XUpLoadHelper.convertToRequestBody (businesslicense));
        requestBodyMap.put ( "doorstepphoto",XUpLoadHelper.convertToRequestBody (doorstepphoto));
        mModel.perfectShop(requestBodyMap)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()){
                            // The view is only told that the call succeeded; nothing from the
                            // response body is handed on.
                            mRootView.perfectShop();
                        } else {
                            XToastUtils.showToast(baseResponse.getMsg());
                        }
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected fields are dropped after the base teardown, so a request method called
        // after this point would build its subscriber with a null handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
