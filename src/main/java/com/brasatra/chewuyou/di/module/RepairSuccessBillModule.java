/*
 * Dagger module: each injection of RepairSuccessBillContract.Model receives a
 * RepairSuccessBillModel, which Dagger must be able to construct on its own.
 */
package com.brasatra.chewuyou.di.module;

import com.brasatra.chewuyou.mvp.contract.mine.RepairSuccessBillContract;
import com.brasatra.chewuyou.mvp.model.bill.RepairSuccessBillModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RepairSuccessBillModule {

    @Binds
    abstract RepairSuccessBillContract.Model bindRepairSuccessBillModel(RepairSuccessBillModel model);
}
