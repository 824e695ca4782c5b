/*
 * Fills MyAccountActivity's injected members from MyAccountModule and AppComponent, with
 * MyAccountContract.View supplied at build time.
 */
package com.brasatra.chewuyou.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brasatra.chewuyou.di.module.MyAccountModule;
import com.brasatra.chewuyou.mvp.contract.mine.MyAccountContract;
import com.brasatra.chewuyou.mvp.ui.activity.mine.MyAccountActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MyAccountModule.class, dependencies = AppComponent.class)
public interface MyAccountComponent {
    void inject(MyAccountActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view given here is handed to any binding that asks for MyAccountContract.View.
         */
        @BindsInstance
        Builder view(MyAccountContract.View view);

        Builder appComponent(AppComponent appComponent);

        MyAccountComponent build();
    }
}
