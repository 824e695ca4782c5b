/*
 * Fills MyCarActivity's injected members from MyCarModule and AppComponent, with
 * MyCarContract.View bound in by the builder.
 */
package com.brasatra.chewuyou.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brasatra.chewuyou.di.module.MyCarModule;
import com.brasatra.chewuyou.mvp.contract.mine.MyCarContract;
import com.brasatra.chewuyou.mvp.ui.activity.mine.MyCarActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MyCarModule.class, dependencies = AppComponent.class)
public interface MyCarComponent {
    void inject(MyCarActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MyCarContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Fails with IllegalStateException if view or appComponent was not set first.
         */
        MyCarComponent build();
    }
}
