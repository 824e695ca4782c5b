package com.brasatra.chewuyou.di.module;

import com.brasatra.chewuyou.mvp.contract.mine.AccountMessageContract;
import com.brasatra.chewuyou.mvp.model.mine.AccountMessageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AccountMessageModule {

    /**
     * Requests for AccountMessageContract.Model get AccountMessageModel, which must itself be
     * injectable.
     */
    @Binds
    abstract AccountMessageContract.Model bindAccountMessageModel(AccountMessageModel model);
}
