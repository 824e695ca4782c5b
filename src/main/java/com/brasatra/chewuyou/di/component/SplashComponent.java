/*
 * Dagger graph for SplashActivity under ActivityScope, so a scoped binding gives one instance per
 * built component. Set view and appComponent, build, then call inject before the activity reads
 * its @Inject fields.
 */
package com.brasatra.chewuyou.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brasatra.chewuyou.di.module.SplashModule;
import com.brasatra.chewuyou.mvp.contract.login.SplashContract;
import com.brasatra.chewuyou.mvp.ui.activity.SplashActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SplashModule.class, dependencies = AppComponent.class)
public interface SplashComponent {
    void inject(SplashActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SplashContract.View view);

        Builder appComponent(AppComponent appComponent);

        SplashComponent build();
    }
}
