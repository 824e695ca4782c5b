/*
 * Supplies the network requests for a fragment-scoped home screen: a phone request returning
 * CustomerPhoneBean and a banner coupon fetch driven by the caller's multipart map. The two calls
 * take different routes. phone() gets ApiServer from the repository manager passed to the
 * constructor, while getBannerCoupon builds HomeServer through RetrofitService.createRetrofit().
 * Each request therefore follows the configuration of its own source.
 */
package com.brasatra.chewuyou.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brasatra.chewuyou.mvp.contract.home.HomeContract;
import com.brasatra.chewuyou.mvp.model.api.server.ApiServer;
import com.brasatra.chewuyou.mvp.model.api.server.HomeServer;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.home.BannerCouponBean;
import com.brasatra.chewuyou.mvp.model.entity.home.CustomerPhoneBean;
import com.brasatra.chewuyou.mvp.utils.RetrofitService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

@FragmentScope
public class HomeModel extends BaseModel implements HomeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base teardown runs before both injected fields are set to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Relies on the repository manager handed to the constructor, so it must not be called after
     * teardown.
     */
    @Override
    public Observable<BaseResponse<CustomerPhoneBean>> phone() {
        return mRepositoryManager.obtainRetrofitService(ApiServer.class).phone();
    }

    @Override
    public Observable<BaseResponse<BannerCouponBean>> getBannerCoupon(Map<String, RequestBody> map) {
        return RetrofitService.createRetrofit().create(HomeServer.class).getBannerCoupon(map);
    }
}
