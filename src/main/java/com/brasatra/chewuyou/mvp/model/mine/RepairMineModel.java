/*
 * Fragment-scoped data access for a repair user's page. getUserUserInfo reads the profile through
 * MineServer.getRepairUserInfo, and logOff sends its map to ApiServer.logOff. Both use Retrofit
 * instances from RetrofitService.createRetrofit. The class is marked FragmentScope, so a
 * fragment-scoped component can keep one instance for its lifetime. Gson and Application are
 * injected into fields and cleared in onDestroy after BaseModel's own teardown.
 */
package com.brasatra.chewuyou.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brasatra.chewuyou.mvp.contract.mine.RepairMineContract;
import com.brasatra.chewuyou.mvp.model.api.server.ApiServer;
import com.brasatra.chewuyou.mvp.model.api.server.MineServer;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.mine.UserUserInfoBean;
import com.brasatra.chewuyou.mvp.utils.RetrofitService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

@FragmentScope
public class RepairMineModel extends BaseModel implements RepairMineContract.Model
{
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RepairMineModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Same endpoint as RepairInformationModel.getUserUserInfo. The request waits until the
     * Observable is subscribed.
     */
    @Override
    public Observable<BaseResponse<UserUserInfoBean>> getUserUserInfo(Map<String, RequestBody> map)
    {
        return RetrofitService.createRetrofit().create(MineServer.class).getRepairUserInfo(map);
    }

    /**
     * Returns a raw BaseResponse with no typed payload. Nothing on the client side is cleared
     * here, so local logout state is the caller's job.
     */
    @Override
    public Observable<BaseResponse> logOff(Map<String, RequestBody> map)
    {
        return RetrofitService.createRetrofit().create(ApiServer.class).logOff(map);
    }
}
