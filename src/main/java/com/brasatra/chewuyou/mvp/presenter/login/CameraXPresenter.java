/*
 * Uploads one photo file for an activity-scoped camera screen. uploadPhoto first makes sure the
 * file and its folder exist. It then wraps the file as a JPEG multipart part named "file" and
 * sends it with the token field through the model. On success the server's UpLoadPhotoBean goes to
 * the view; otherwise the server message is shown as a toast. Request errors go to the injected
 * RxErrorHandler.
 */
package com.brasatra.chewuyou.mvp.presenter.login;

import android.app.Application;
import android.util.Log;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brasatra.chewuyou.app.utils.RxUtils;
import com.brasatra.chewuyou.mvp.contract.CameraXContract;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.UserInfoBean;
import com.brasatra.chewuyou.mvp.model.entity.home.UpLoadPhotoBean;
import com.brasatra.chewuyou.mvp.utils.PreferenceUtils;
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
public class CameraXPresenter extends BasePresenter<CameraXContract.Model, CameraXContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CameraXPresenter(CameraXContract.Model model, CameraXContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The IOException comes from createNewFile. The file must have a parent path, because
     * getParentFile() is used without a check.
     */
    public void uploadPhoto(File file, String token) throws IOException {
        Map<String, RequestBody> stringRequestBodyMap = new HashMap<>();
        stringRequestBodyMap.put("token", XUpLoadHelper.convertToRequestBody(token));
        // The folder is created first because createNewFile fails when its parent folder is
        // missing.
        if(!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        // A missing file is created empty, so the part then carries zero bytes instead of failing
        // when the body is built.
        if(!file.exists()) {

            file.createNewFile();
        }

        // The media type is image/jpeg for every file. OkHttp reads the file when the request body
        // is written, not at this line.
        RequestBody imageBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        // The server receives the part under the field name "file", with the file's own name as
        // the filename.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), imageBody);
        mModel.upPhoto(part, stringRequestBodyMap).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<UpLoadPhotoBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<UpLoadPhotoBean> upLoadPhotoBeanBaseResponse) {
                if(upLoadPhotoBeanBaseResponse.isSuccess()) {
                    Log.e("CameraXPresenter", "onNext: " );
                    mRootView.upPhotoSuccess(upLoadPhotoBeanBaseResponse.getData());

                }
                else {
                    XToastUtils.showToast(upLoadPhotoBeanBaseResponse.getMsg());
                }

            }
        });
    }
    /**
     * Writes the given user data through PreferenceUtils.saveUserToken.
     */
    private void saveUserData(UserInfoBean userInfoBean) {

        PreferenceUtils.saveUserToken(userInfoBean);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base teardown, so they are not kept past the
        // screen.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
