package com.brasatra.chewuyou.di.module;

import com.brasatra.chewuyou.mvp.contract.home.HomeContract;
import com.brasatra.chewuyou.mvp.model.home.HomeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HomeModule {

    /**
     * Requests for HomeContract.Model get HomeModel, which must itself be injectable.
     */
    @Binds
    abstract HomeContract.Model bindHomeModel(HomeModel model);
}
