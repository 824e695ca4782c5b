package com.brasatra.chewuyou.di.module;

import com.brasatra.chewuyou.mvp.contract.mine.RepairInformationContract;
import com.brasatra.chewuyou.mvp.model.mine.RepairInformationModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RepairInformationModule {

    /**
     * Requests for RepairInformationContract.Model get RepairInformationModel, which must itself be
     * injectable.
     */
    @Binds
    abstract RepairInformationContract.Model bindRepairInformationModel(RepairInformationModel model);
}
