package com.brasatra.chewuyou.di.module;

import com.brasatra.chewuyou.mvp.contract.bill.BillPayContract;
import com.brasatra.chewuyou.mvp.model.bill.BillPayModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BillPayModule {

    /**
     * Requests for BillPayContract.Model get BillPayModel, which must itself be injectable.
     */
    @Binds
    abstract BillPayContract.Model bindBillPayModel(BillPayModel model);
}
