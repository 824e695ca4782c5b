package com.brasatra.chewuyou.di.module;

import com.brasatra.chewuyou.mvp.contract.mine.MineContract;
import com.brasatra.chewuyou.mvp.model.mine.MineModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MineModule {

    /**
     * Requests for MineContract.Model get MineModel, which must itself be injectable.
     */
    @Binds
    abstract MineContract.Model bindMineModel(MineModel model);
}
