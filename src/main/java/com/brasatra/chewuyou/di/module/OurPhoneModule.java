package com.brasatra.chewuyou.di.module;

import com.brasatra.chewuyou.mvp.contract.mine.OurPhoneContract;
import com.brasatra.chewuyou.mvp.model.mine.OurPhoneModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OurPhoneModule {

    /**
     * Requests for OurPhoneContract.Model get OurPhoneModel, which must itself be injectable.
     */
    @Binds
    abstract OurPhoneContract.Model bindOurPhoneModel(OurPhoneModel model);
}
