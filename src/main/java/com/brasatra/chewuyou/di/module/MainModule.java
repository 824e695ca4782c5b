/*
 * Tells Dagger to satisfy MainContract.Model with MainModel, which it builds through that class's
 * @Inject constructor.
 */
package com.brasatra.chewuyou.di.module;

import com.brasatra.chewuyou.mvp.contract.MainContract;
import com.brasatra.chewuyou.mvp.model.MainModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MainModule {

    @Binds
    abstract MainContract.Model bindMainModel(MainModel model);
}
