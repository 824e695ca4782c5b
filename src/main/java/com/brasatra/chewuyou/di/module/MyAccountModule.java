package com.brasatra.chewuyou.di.module;

import com.brasatra.chewuyou.mvp.contract.mine.MyAccountContract;
import com.brasatra.chewuyou.mvp.model.mine.MyAccountModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyAccountModule {

    /**
     * Requests for MyAccountContract.Model get MyAccountModel, which must itself be injectable.
     */
    @Binds
    abstract MyAccountContract.Model bindMyAccountModel(MyAccountModel model);
}
