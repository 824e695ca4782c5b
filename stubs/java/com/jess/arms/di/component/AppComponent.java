// Stand-in for MVPArms' AppComponent (com.jess.arms is not served): what the app's components and classes inject.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Built once by BaseApplication; activities and fragments get it in setupActivityComponent /
 * setupFragmentComponent and hand it to their own components as a dependency.
 */
@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {

    Application application();

    Gson gson();

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    ImageLoader imageLoader();

    AppManager appManager();

    @Component.Factory
    interface Factory {
        AppComponent create(@BindsInstance Application application, @BindsInstance ConfigModule configModule);
    }
}
