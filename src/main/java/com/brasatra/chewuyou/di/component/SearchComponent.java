/*
 * Fills SearchActivity's injected members from SearchModule and AppComponent, with
 * SearchContract.View bound in by the builder.
 */
package com.brasatra.chewuyou.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brasatra.chewuyou.di.module.SearchModule;
import com.brasatra.chewuyou.mvp.contract.home.SearchContract;
import com.brasatra.chewuyou.mvp.ui.activity.home.SearchActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped bindings in SearchModule are made once per built component instance.
 */
@ActivityScope
@Component(modules = SearchModule.class, dependencies = AppComponent.class)
public interface SearchComponent {
    void inject(SearchActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SearchContract.View view);

        Builder appComponent(AppComponent appComponent);

        SearchComponent build();
    }
}
