package com.brasatra.chewuyou.di.module;

import com.brasatra.chewuyou.mvp.contract.home.CouponBuyContract;
import com.brasatra.chewuyou.mvp.model.home.CouponBuyModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CouponBuyModule {

    /**
     * Requests for CouponBuyContract.Model get CouponBuyModel, which must itself be injectable.
     */
    @Binds
    abstract CouponBuyContract.Model bindCouponBuyModel(CouponBuyModel model);
}
