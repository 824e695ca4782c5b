package com.brasatra.chewuyou.di.module;

import com.brasatra.chewuyou.mvp.contract.home.ComprehensiveContract;
import com.brasatra.chewuyou.mvp.model.home.ComprehensiveModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ComprehensiveModule {

    /**
     * Requests for ComprehensiveContract.Model get ComprehensiveModel, which must itself be
     * injectable.
     */
    @Binds
    abstract ComprehensiveContract.Model bindComprehensiveModel(ComprehensiveModel model);
}
