/*
 * Dagger module: wherever ShopHomeContract.Model is injected, Dagger supplies ShopHomeModel, which
 * it must be able to construct itself.
 */
package com.brasatra.chewuyou.di.module;

import com.brasatra.chewuyou.mvp.contract.home.ShopHomeContract;
import com.brasatra.chewuyou.mvp.model.home.ShopHomeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShopHomeModule {

    @Binds
    abstract ShopHomeContract.Model bindShopHomeModel(ShopHomeModel model);
}
