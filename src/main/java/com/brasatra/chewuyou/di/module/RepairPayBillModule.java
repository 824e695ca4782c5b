/*
 * Dagger module: requests for RepairPayBillContract.Model are satisfied with the
 * RepairPayBillModel implementation, which Dagger must be able to construct itself.
 */
package com.brasatra.chewuyou.di.module;

import com.brasatra.chewuyou.mvp.contract.mine.RepairPayBillContract;
import com.brasatra.chewuyou.mvp.model.bill.RepairPayBillModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RepairPayBillModule {

    @Binds
    abstract RepairPayBillContract.Model bindRepairPayBillModel(RepairPayBillModel model);
}
