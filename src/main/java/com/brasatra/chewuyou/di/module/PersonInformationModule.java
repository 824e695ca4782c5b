/*
 * Tells Dagger to answer PersonInformationContract.Model with PersonInformationModel; @Binds needs
 * no body, and that model class must itself be injectable.
 */
package com.brasatra.chewuyou.di.module;

import com.brasatra.chewuyou.mvp.contract.mine.PersonInformationContract;
import com.brasatra.chewuyou.mvp.model.login.PersonInformationModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PersonInformationModule {

    @Binds
    abstract PersonInformationContract.Model bindPersonInformationModel(PersonInformationModel model);
}
