package com.brasatra.chewuyou.di.module;

import com.brasatra.chewuyou.mvp.contract.home.RepairInfoContract;
import com.brasatra.chewuyou.mvp.model.home.RepairInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RepairInfoModule {

    /**
     * Requests for RepairInfoContract.Model get RepairInfoModel, which must itself be injectable.
     */
    @Binds
    abstract RepairInfoContract.Model bindRepairInfoModel(RepairInfoModel model);
}
