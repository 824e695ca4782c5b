/*
 * Sends a shop's profile changes, fetches the current profile and uploads an image for an activity
 * screen, each as one multipart request through the injected model. Every method packs its fields
 * into a map of named RequestBody parts, always including the caller's token, and hands the map to
 * the model. It then applies RxUtils.applySchedulers with the view and subscribes with an
 * ErrorHandleSubscriber built on mErrorHandler. Only onNext is overridden: a response whose
 * isSuccess is true goes to a view callback, any other shows its message in a toast, and stream
 * errors go to the shared error handler. onDestroy releases the injected references.
 */
package com.brasatra.chewuyou.mvp.presenter.Mine;

import android.app.Application;
import android.util.Log;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brasatra.chewuyou.app.utils.RxUtils;
import com.brasatra.chewuyou.mvp.contract.mine.ShopInformationContract;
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
public class ShopInformationPresenter extends BasePresenter<ShopInformationContract.Model, ShopInformationContract.View> {
    /**
     * Passed to each ErrorHandleSubscriber, so failed streams are handled there and never reach
     * onNext; onDestroy sets it to null.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;




    /**
     * Built by dependency injection with the screen's model and view, which the methods below
     * reach as mModel and mRootView.
     */
    @Inject
    public ShopInformationPresenter(ShopInformationContract.Model model, ShopInformationContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Sends headimgurl under the form key logo and nickname under username, next to the token; the
     * success response carries no typed data, so the view only gets a signal.
     */
    public void setUserInfo(String token,String headimgurl,String nickname){

        Map<String, RequestBody> map = new HashMap<>();

        map.put("token", XUpLoadHelper.convertToRequestBody(token));



        map.put("logo",XUpLoadHelper.convertToRequestBody(headimgurl));


        map.put("username",XUpLoadHelper.convertToRequestBody(nickname));


        mModel.setUserInfoPerfect(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {

                        if(baseResponse.isSuccess()){


                            mRootView.setUserInfoSuccess();
                        }else{
                            XToastUtils.showToast(baseResponse.getMsg());

                        }
                    }
                });

    }

    /**
     * Fetches the profile for the token; on success the view receives the UserUserInfoBean from
     * getData, and on a rejected response only a toast appears and no view method is called.
     */
    public void getUserUserInfo(String token){
        Map<String, RequestBody> map = new HashMap<>();

        map.put("token", XUpLoadHelper.convertToRequestBody(token));


        mModel.getUserUserInfo(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserUserInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserUserInfoBean> baseResponse) {

                        if(baseResponse.isSuccess()){

                            mRootView.onUserInfoSuccess(baseResponse.getData());
                        }else{
                            XToastUtils.showToast(baseResponse.getMsg());
                        }
                    }
                });

    }

    /**
     * Sends the file as a part named file with the token in the map; the part is typed image/jpeg
     * whatever the file holds, and an IOException from createNewFile is thrown before any request
     * starts.
     */
    public void uploadPhoto(File file, String token) throws IOException {

        Map<String, RequestBody> map = new HashMap<>();

        map.put("token", XUpLoadHelper.convertToRequestBody(token));

        // Creates missing parent directories and then the file itself so RequestBody.create has an
        // existing path; a file that was absent is created empty and sent with no content.
        if (!file.getParentFile().exists()){
            file.getParentFile().mkdirs();
        }
        if (!file.exists()){
            file.createNewFile();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);

        // The file's own name becomes the part's filename, so a file named a.jpg is sent with
        // filename a.jpg in the multipart header.
        MultipartBody.Part part =
                MultipartBody.Part.createFormData("file", file.getName(), requestBody);


        mModel.uploadPhoto(part,map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UpLoadPhotoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UpLoadPhotoBean> baseResponse) {
                        if(baseResponse.isSuccess()){
                            Log.e("CameraXPresenter", "onNext: " );
                            // The UpLoadPhotoBean from the response is handed to the view
                            // unchanged.
                            mRootView.uploadPhotoSuccess(baseResponse.getData());

                        }else{
                            XToastUtils.showToast(baseResponse.getMsg());
                        }
                    }
                });

    }



    /**
     * Runs the base teardown first, then drops the four injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
