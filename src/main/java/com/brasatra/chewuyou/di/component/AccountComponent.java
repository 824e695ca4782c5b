/*
 * Builds the object graph that fills AccountActivity's injected fields from AccountModule, with
 * AppComponent's exposed objects as a dependency and the screen's AccountContract.View bound in
 * through the builder.
 */
package com.brasatra.chewuyou.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brasatra.chewuyou.di.module.AccountModule;
import com.brasatra.chewuyou.mvp.contract.mine.AccountContract;
import com.brasatra.chewuyou.mvp.ui.activity.mine.AccountActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AccountModule.class, dependencies = AppComponent.class)
public interface AccountComponent {
    void inject(AccountActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AccountContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Fails with IllegalStateException if view or appComponent was not set first.
         */
        AccountComponent build();
    }
}
