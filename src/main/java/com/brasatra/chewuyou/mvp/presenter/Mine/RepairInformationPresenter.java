/*
 * Backs the vehicle-care profile screen: it reads the user's profile, uploads a new avatar image
 * and saves a completed profile. Every call sends the token plus any extra fields as named
 * RequestBody parts and runs on the view-bound schedulers. Each reports success to the view or
 * toasts the server message. The presenter keeps no state between calls. setUserInfo takes logo as
 * a plain string, so it does not pick up an upload result on its own.
 */
package com.brasatra.chewuyou.mvp.presenter.Mine;

import android.app.Application;
import android.util.Log;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brasatra.chewuyou.app.utils.RxUtils;
import com.brasatra.chewuyou.mvp.contract.mine.RepairInformationContract;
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

/**
 * 养车档案
 */

@ActivityScope
public class RepairInformationPresenter extends BasePresenter<RepairInformationContract.Model, RepairInformationContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public RepairInformationPresenter(RepairInformationContract.Model model, RepairInformationContract.View rootView) {
        super(model, rootView);
    }


    //完善用户信息
    public void setUserInfo(String token, String logo, String username) {
        // The keys token, logo and username are the field names the profile-completion model call
        // receives; all three are wrapped the same way.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", XUpLoadHelper.convertToRequestBody(token));
        map.put("logo", XUpLoadHelper.convertToRequestBody(logo));
        map.put("username", XUpLoadHelper.convertToRequestBody(username));
        // The raw BaseResponse type is used because no payload is read, and success only triggers
        // setUserInfoSuccess with no arguments.
        mModel.setUserInfoPerfect(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                if (baseResponse.isSuccess()) {
                    mRootView.setUserInfoSuccess();
                } else {
                    XToastUtils.showToast(baseResponse.getMsg());
                }

            }
        });

    }

    //获取用户信息
    public void getUserUserInfo(String token) {
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", XUpLoadHelper.convertToRequestBody(token));
        mModel.getUserUserInfo(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<UserUserInfoBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<UserUserInfoBean> userUserInfoBeanBaseResponse) {
                if (userUserInfoBeanBaseResponse.isSuccess()) {
                    mRootView.onUserInfoSuccess(userUserInfoBeanBaseResponse.getData());
                } else {
                    XToastUtils.showToast(userUserInfoBeanBaseResponse.getMsg());
                }
            }
        });

    }

    //用户头像上传
    public void uploadPhoto(File file, String token) throws IOException {
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", XUpLoadHelper.convertToRequestBody(token));
        // The file must have a parent path. Missing directories are created and a missing file is
        // created empty, so the upload always has a file to read, even if that means sending zero
        // bytes.
        if (!file.getParentFile().exists())
            file.getParentFile().mkdirs();
        if (!file.exists()) {
            file.createNewFile();
        }
        // The part is labelled image/jpeg whatever the file's real format, and is sent under form
        // field "file" with the file's own name.
        RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        // Unlike the other calls, this one sends a multipart file part together with the text map.
        // The declared IOException can only come from createNewFile above, before any request is
        // made.
        mModel.uploadPhoto(part,map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UpLoadPhotoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UpLoadPhotoBean> response) {
                        if (response.isSuccess()) {
                            Log.e("CameraXPresenter", "onNext: ");
                            mRootView.uploadPhotoSuccess(response.getData());
                        } else {
                            XToastUtils.showToast(response.getMsg());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and releases the injected objects once the screen is
        // destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
