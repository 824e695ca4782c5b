package com.brasatra.chewuyou.di.module;

import com.brasatra.chewuyou.mvp.contract.bill.BillItemContract;
import com.brasatra.chewuyou.mvp.model.bill.BillItemModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BillItemModule {

    /**
     * Requests for BillItemContract.Model get BillItemModel, which must itself be injectable.
     */
    @Binds
    abstract BillItemContract.Model bindBillItemModel(BillItemModel model);
}
