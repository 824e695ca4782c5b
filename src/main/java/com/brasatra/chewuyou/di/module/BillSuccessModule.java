package com.brasatra.chewuyou.di.module;

import com.brasatra.chewuyou.mvp.contract.bill.BillSuccessContract;
import com.brasatra.chewuyou.mvp.model.bill.BillSuccessModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BillSuccessModule {

    /**
     * Requests for BillSuccessContract.Model get BillSuccessModel, which must itself be injectable.
     */
    @Binds
    abstract BillSuccessContract.Model bindBillSuccessModel(BillSuccessModel model);
}
