/*
 * Dagger module: wherever WithItemContract.Model is injected, Dagger supplies WithItemModel, which
 * it must be able to construct itself.
 */
package com.brasatra.chewuyou.di.module;

import com.brasatra.chewuyou.mvp.contract.mine.WithItemContract;
import com.brasatra.chewuyou.mvp.model.mine.WithItemModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WithItemModule {

    @Binds
    abstract WithItemContract.Model bindWithItemModel(WithItemModel model);
}
