/*
 * Data access for a repair user's profile screen: it loads the current info, uploads a photo, and
 * submits the completed info. Each call goes through a Retrofit interface built by
 * RetrofitService.createRetrofit. The three calls use three interfaces: MineServer to read,
 * HomeServer for the file upload, and ApiServer to save. Each returns its Observable unchanged, so
 * any ordering between the calls is left to the caller. Gson and Application are injected into
 * fields and cleared in onDestroy.
 */
package com.brasatra.chewuyou.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brasatra.chewuyou.mvp.contract.mine.RepairInformationContract;
import com.brasatra.chewuyou.mvp.model.api.server.ApiServer;
import com.brasatra.chewuyou.mvp.model.api.server.HomeServer;
import com.brasatra.chewuyou.mvp.model.api.server.MineServer;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.home.UpLoadPhotoBean;
import com.brasatra.chewuyou.mvp.model.entity.mine.UserUserInfoBean;
import com.brasatra.chewuyou.mvp.utils.RetrofitService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class RepairInformationModel extends BaseModel implements RepairInformationContract.Model
{
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RepairInformationModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    /**
     * BaseModel's teardown runs before the injected references are dropped.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Despite its name, this calls MineServer.getRepairUserInfo, the same endpoint RepairMineModel
     * uses, and yields a UserUserInfoBean response.
     */
    @Override
    public Observable<BaseResponse<UserUserInfoBean>> getUserUserInfo(Map<String, RequestBody> map)
    {
        return RetrofitService.createRetrofit().create(MineServer.class).getRepairUserInfo(map);
    }

    /**
     * file is a single multipart part sent with the map of text parts in one
     * HomeServer.uploadPhoto request. The UpLoadPhotoBean result reaches the caller after
     * subscription.
     */
    @Override
    public Observable<BaseResponse<UpLoadPhotoBean>> uploadPhoto(MultipartBody.Part file,Map<String, RequestBody> map)
    {
        return RetrofitService.createRetrofit().create(HomeServer.class).uploadPhoto(file,map);
    }

    /**
     * The map goes to ApiServer.setRepairInfoPerfect. The raw BaseResponse carries no type
     * argument, so its data arrives untyped.
     */
    @Override
    public Observable<BaseResponse> setUserInfoPerfect(Map<String, RequestBody> map)
    {
        return RetrofitService.createRetrofit().create(ApiServer.class).setRepairInfoPerfect(map);
    }
}
