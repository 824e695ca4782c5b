package com.brasatra.chewuyou.di.module;

import com.brasatra.chewuyou.mvp.contract.home.CouponPayContract;
import com.brasatra.chewuyou.mvp.model.home.CouponPayModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CouponPayModule {

    /**
     * Requests for CouponPayContract.Model get CouponPayModel, which must itself be injectable.
     */
    @Binds
    abstract CouponPayContract.Model bindCouponPayModel(CouponPayModel model);
}
