// Stand-in for MVPArms' application-wide Dagger modules (com.jess.arms is not served): provides what AppComponent exposes.
package com.jess.arms.di.module;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@Module
public abstract class AppModule {

    @Singleton
    @Provides
    static Gson provideGson() {
        return new Gson();
    }

    @Singleton
    @Provides
    static IRepositoryManager provideRepositoryManager(ConfigModule configModule) {
        // This Retrofit gets only the base URL and the Gson and RxJava2 adapters, while MVPArms
        // builds it on an OkHttp client set up through its configuration modules.
        return new RepositoryManager(configModule.baseUrl());
    }

    @Singleton
    @Provides
    static RxErrorHandler provideRxErrorHandler(Application application, ConfigModule configModule) {
        return new RxErrorHandler(application, configModule.responseErrorListener());
    }

    @Provides
    static AppManager provideAppManager() {
        return AppManager.getAppManager();
    }
}
