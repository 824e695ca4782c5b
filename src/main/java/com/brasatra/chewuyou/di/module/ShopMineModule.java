/*
 * Dagger module: wherever ShopMineContract.Model is injected, Dagger supplies ShopMineModel, which
 * it must be able to construct itself.
 */
package com.brasatra.chewuyou.di.module;

import com.brasatra.chewuyou.mvp.contract.mine.ShopMineContract;
import com.brasatra.chewuyou.mvp.model.mine.ShopMineModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShopMineModule {

    @Binds
    abstract ShopMineContract.Model bindShopMineModel(ShopMineModel model);
}
