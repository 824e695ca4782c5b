/*
 * Dagger module: injecting SearchContract.Model yields SearchModel, which Dagger must be able to
 * construct itself.
 */
package com.brasatra.chewuyou.di.module;

import com.brasatra.chewuyou.mvp.contract.home.SearchContract;
import com.brasatra.chewuyou.mvp.model.home.SearchModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SearchModule {

    @Binds
    abstract SearchContract.Model bindSearchModel(SearchModel model);
}
