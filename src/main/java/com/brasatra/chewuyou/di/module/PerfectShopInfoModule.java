package com.brasatra.chewuyou.di.module;

import com.brasatra.chewuyou.mvp.contract.mine.PerfectShopInfoContract;
import com.brasatra.chewuyou.mvp.model.login.PerfectShopInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PerfectShopInfoModule {

    /**
     * Requests for PerfectShopInfoContract.Model get PerfectShopInfoModel, which must itself be
     * injectable.
     */
    @Binds
    abstract PerfectShopInfoContract.Model bindPerfectShopInfoModel(PerfectShopInfoModel model);
}
