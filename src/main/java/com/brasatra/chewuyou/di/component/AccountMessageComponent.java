/*
 * Fills AccountMessageActivity's injected members from AccountMessageModule and the objects
 * AppComponent exposes; the view is supplied at build time.
 */
package com.brasatra.chewuyou.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brasatra.chewuyou.di.module.AccountMessageModule;
import com.brasatra.chewuyou.mvp.contract.mine.AccountMessageContract;
import com.brasatra.chewuyou.mvp.ui.activity.mine.AccountMessageActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AccountMessageModule.class, dependencies = AppComponent.class)
public interface AccountMessageComponent {
    void inject(AccountMessageActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view given here is handed to any binding in the graph that asks for
         * AccountMessageContract.View.
         */
        @BindsInstance
        Builder view(AccountMessageContract.View view);

        Builder appComponent(AppComponent appComponent);

        AccountMessageComponent build();
    }
}
