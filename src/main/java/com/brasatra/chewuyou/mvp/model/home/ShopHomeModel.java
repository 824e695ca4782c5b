/*
 * Fetches a customer phone record and banner or coupon data for a fragment-scoped presenter. Each
 * method returns an Observable of BaseResponse, and no request runs until it is subscribed. The
 * two methods get their services differently: phone() goes through the repository manager that the
 * superclass keeps, while getBannerCoupon builds a Retrofit through RetrofitService. Gson and
 * Application are field-injected after construction and released in onDestroy.
 */
package com.brasatra.chewuyou.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brasatra.chewuyou.mvp.contract.home.ShopHomeContract;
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
public class ShopHomeModel extends BaseModel implements ShopHomeContract.Model {
    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Inject
    public ShopHomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Clears the two injected references after base cleanup; neither request method reads them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }


    /**
     * Uses mRepositoryManager from BaseModel, so this call depends on the manager given to the
     * constructor.
     */
    @Override
    public Observable<BaseResponse<CustomerPhoneBean>> phone() {
        return mRepositoryManager.obtainRetrofitService(ApiServer.class).phone();
    }

    /**
     * Calls the HomeServer method named getCarBannerCoupon and passes the map through unchanged.
     */
    @Override
    public Observable<BaseResponse<BannerCouponBean>> getBannerCoupon(Map<String, RequestBody> map) {
        return RetrofitService.createRetrofit().create(HomeServer.class).getCarBannerCoupon(map);
    }
}
