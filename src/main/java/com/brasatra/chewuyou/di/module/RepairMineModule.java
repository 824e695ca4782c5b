/*
 * Dagger module: wherever RepairMineContract.Model is injected, Dagger supplies RepairMineModel,
 * which it must be able to construct itself.
 */
package com.brasatra.chewuyou.di.module;

import com.brasatra.chewuyou.mvp.contract.mine.RepairMineContract;
import com.brasatra.chewuyou.mvp.model.mine.RepairMineModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RepairMineModule {

    @Binds
    abstract RepairMineContract.Model bindRepairMineModel(RepairMineModel model);
}
