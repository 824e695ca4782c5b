package com.brasatra.chewuyou.di.module;

import com.brasatra.chewuyou.mvp.contract.mine.MyCarContract;
import com.brasatra.chewuyou.mvp.model.mine.MyCarModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyCarModule {

    /**
     * Requests for MyCarContract.Model get MyCarModel, which must itself be injectable.
     */
    @Binds
    abstract MyCarContract.Model bindMyCarModel(MyCarModel model);
}
