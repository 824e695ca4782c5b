/*
 * Dagger module: injecting SplashContract.Model yields SplashModel, which Dagger must be able to
 * construct itself.
 */
package com.brasatra.chewuyou.di.module;

import com.brasatra.chewuyou.mvp.contract.login.SplashContract;
import com.brasatra.chewuyou.mvp.model.login.SplashModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SplashModule {

    @Binds
    abstract SplashContract.Model bindSplashModel(SplashModel model);
}
