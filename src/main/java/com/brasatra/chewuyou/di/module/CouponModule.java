package com.brasatra.chewuyou.di.module;

import com.brasatra.chewuyou.mvp.contract.mine.CouponContract;
import com.brasatra.chewuyou.mvp.model.mine.CouponModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CouponModule {

    /**
     * Requests for CouponContract.Model get CouponModel, which must itself be injectable.
     */
    @Binds
    abstract CouponContract.Model bindCouponModel(CouponModel model);
}
