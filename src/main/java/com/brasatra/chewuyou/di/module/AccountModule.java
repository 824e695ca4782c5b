package com.brasatra.chewuyou.di.module;

import com.brasatra.chewuyou.mvp.contract.mine.AccountContract;
import com.brasatra.chewuyou.mvp.model.mine.AccountModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AccountModule {

    /**
     * Requests for AccountContract.Model get AccountModel, which must itself be injectable.
     */
    @Binds
    abstract AccountContract.Model bindAccountModel(AccountModel model);
}
