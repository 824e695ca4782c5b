/*
 * Loads, edits and uploads the current user's profile for a view, one request per method. Every
 * method puts its values into a map of RequestBody parts, hands it to the injected model, applies
 * RxUtils.applySchedulers with the view and subscribes with an ErrorHandleSubscriber. The
 * response's isSuccess flag decides between a matching view callback and a toast of the server
 * message. Transport errors skip onNext and reach the shared RxErrorHandler. The token goes as a
 * text part in every request.
 */
package com.brasatra.chewuyou.mvp.presenter.login;

import android.app.Application;
import android.util.Log;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brasatra.chewuyou.app.utils.RxUtils;
import com.brasatra.chewuyou.mvp.contract.mine.PersonInformationContract;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.home.UpLoadPhotoBean;
import com.brasatra.chewuyou.mvp.model.entity.mine.UserUserInfoBean;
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
public class PersonInformationPresenter extends BasePresenter<PersonInformationContract.Model, PersonInformationContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * The model and view given here become mModel and mRootView in BasePresenter.
     */
    @Inject
    public PersonInformationPresenter(PersonInformationContract.Model model, PersonInformationContract.View rootView) {
        super(model, rootView);
    }

    /**
     * logo goes as a text part like token and username, so the caller passes a string value and
     * not a file.
     */
    public void setUserInfo(String token,String logo,String    username ){
        Map<String, RequestBody> requestBodyMap = new HashMap();
        requestBodyMap.put ( "token",XUpLoadHelper.convertToRequestBody (token));
        requestBodyMap.put ( "logo",XUpLoadHelper.convertToRequestBody (logo));
        requestBodyMap.put ( "username",XUpLoadHelper.convertToRequestBody (username));
        mModel.setUserInfoPerfect(requestBodyMap)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()){
                            // No response data is forwarded; the view only learns that the update
                            // succeeded.
                            mRootView.setUserInfoSuccess();
                        } else {
                            XToastUtils.showToast(baseResponse.getMsg());
                        }
                    }
                });

    }

    /**
     * The token is the only field sent; on success the UserUserInfoBean in the response is passed
     * to the view.
     */
    public void getUserUserInfo(String token) {
        Map<String, RequestBody> requestBodyMap = new HashMap();
        requestBodyMap.put ( "token",XUpLoadHelper.convertToRequestBody(token));
        mModel.getUserUserInfo(requestBodyMap)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserUserInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserUserInfoBean> baseResponse) {
                        if (baseResponse.isSuccess()){
                            mRootView.onUserInfoSuccess(baseResponse.getData());
                        } else {
                            XToastUtils.showToast(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * getParentFile is called without a check, so the path needs a parent folder; an IOException
     * from createNewFile reaches the caller and no request is made.
     */
    public void uploadPhoto(File file, String token) throws IOException {
        Map<String, RequestBody> requestBodyMap = new HashMap();
        requestBodyMap.put ( "token",XUpLoadHelper.convertToRequestBody (token));
        if (!file.getParentFile().exists()) {
            /**判断图片父目录是否存在，不存在创建*/
            file.getParentFile().mkdirs();
        }
        // When the file is absent an empty one is created, so the upload goes ahead with zero
        // bytes of image.
        if (!file.exists()) {
            file.createNewFile();
        }
        // The part is labelled image/jpeg no matter what the file contains, under the form field
        // "file" with the file's name as filename.
        RequestBody imageBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part imageBodyPart = MultipartBody.Part.createFormData("file", file.getName(), imageBody);
        mModel.uploadPhoto(imageBodyPart,requestBodyMap)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UpLoadPhotoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UpLoadPhotoBean>

                                               response) {
                        if (response.isSuccess()){
                            Log.e("CameraXPresenter", "onNext: " );
                            // Unlike the shop upload, no extra flag is returned with the data; the
                            // view gets only the UpLoadPhotoBean.
                            mRootView.uploadPhotoSuccess(response.getData());
                        } else {
                            XToastUtils.showToast(response.getMsg());;
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected fields after BasePresenter's own teardown; a request started after
        // this would hand a null handler to its subscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
