package com.brasatra.chewuyou.di.module;

import com.brasatra.chewuyou.mvp.contract.login.LoginContract;
import com.brasatra.chewuyou.mvp.model.login.LoginModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LoginModule {

    /**
     * Requests for LoginContract.Model get LoginModel, which must itself be injectable.
     */
    @Binds
    abstract LoginContract.Model bindLoginModel(LoginModel model);
}
