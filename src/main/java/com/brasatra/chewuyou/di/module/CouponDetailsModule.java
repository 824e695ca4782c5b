package com.brasatra.chewuyou.di.module;

import com.brasatra.chewuyou.mvp.contract.mine.CouponDetailsContract;
import com.brasatra.chewuyou.mvp.model.mine.CouponDetailsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CouponDetailsModule {

    /**
     * Requests for CouponDetailsContract.Model get CouponDetailsModel, which must itself be
     * injectable.
     */
    @Binds
    abstract CouponDetailsContract.Model bindCouponDetailsModel(CouponDetailsModel model);
}
