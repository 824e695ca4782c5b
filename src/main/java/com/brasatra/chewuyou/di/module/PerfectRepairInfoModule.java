package com.brasatra.chewuyou.di.module;

import com.brasatra.chewuyou.mvp.contract.mine.PerfectRepairInfoContract;
import com.brasatra.chewuyou.mvp.model.login.PerfectRepairInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PerfectRepairInfoModule {

    /**
     * Requests for PerfectRepairInfoContract.Model get PerfectRepairInfoModel, which must itself be
     * injectable.
     */
    @Binds
    abstract PerfectRepairInfoContract.Model bindPerfectRepairInfoModel(PerfectRepairInfoModel model);
}
