package com.brasatra.chewuyou.di.module;

import com.brasatra.chewuyou.mvp.contract.home.RepairHomeContract;
import com.brasatra.chewuyou.mvp.model.home.RepairHomeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RepairHomeModule {

    /**
     * Requests for RepairHomeContract.Model get RepairHomeModel, which must itself be injectable.
     */
    @Binds
    abstract RepairHomeContract.Model bindRepairHomeModel(RepairHomeModel model);
}
