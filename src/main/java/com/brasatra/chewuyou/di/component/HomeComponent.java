/*
 * Fills HomeFragment's injected members from HomeModule and AppComponent, with HomeContract.View
 * bound in by the builder.
 */
package com.brasatra.chewuyou.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.brasatra.chewuyou.di.module.HomeModule;
import com.brasatra.chewuyou.mvp.contract.home.HomeContract;
import com.brasatra.chewuyou.mvp.ui.fragment.home.HomeFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped bindings in HomeModule live once per built component instance.
 */
@FragmentScope
@Component(modules = HomeModule.class, dependencies = AppComponent.class)
public interface HomeComponent {
    void inject(HomeFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(HomeContract.View view);

        Builder appComponent(AppComponent appComponent);

        HomeComponent build();
    }
}
