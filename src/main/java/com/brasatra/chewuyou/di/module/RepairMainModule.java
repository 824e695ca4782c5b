package com.brasatra.chewuyou.di.module;

import com.brasatra.chewuyou.mvp.contract.RepairMainContract;
import com.brasatra.chewuyou.mvp.model.RepairMainModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RepairMainModule {

    /**
     * Requests for RepairMainContract.Model get RepairMainModel, which must itself be injectable.
     */
    @Binds
    abstract RepairMainContract.Model bindRepairMainModel(RepairMainModel model);
}
