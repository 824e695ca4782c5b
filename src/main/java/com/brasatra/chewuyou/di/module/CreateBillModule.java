package com.brasatra.chewuyou.di.module;

import com.brasatra.chewuyou.mvp.contract.bill.CreateBillContract;
import com.brasatra.chewuyou.mvp.model.bill.CreateBillModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CreateBillModule {

    /**
     * Requests for CreateBillContract.Model get CreateBillModel, which must itself be injectable.
     */
    @Binds
    abstract CreateBillContract.Model bindCreateBillModel(CreateBillModel model);
}
