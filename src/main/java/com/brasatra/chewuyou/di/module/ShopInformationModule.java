/*
 * Dagger module: requests for ShopInformationContract.Model are satisfied with
 * ShopInformationModel, which Dagger must be able to construct on its own.
 */
package com.brasatra.chewuyou.di.module;

import com.brasatra.chewuyou.mvp.contract.mine.ShopInformationContract;
import com.brasatra.chewuyou.mvp.model.mine.ShopInformationModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShopInformationModule {

    @Binds
    abstract ShopInformationContract.Model bindShopInformationModel(ShopInformationModel model);
}
