/*
 * Fills ComprehensiveFragment's injected members from ComprehensiveModule and AppComponent, with
 * ComprehensiveContract.View supplied at build time.
 */
package com.brasatra.chewuyou.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.brasatra.chewuyou.di.module.ComprehensiveModule;
import com.brasatra.chewuyou.mvp.contract.home.ComprehensiveContract;
import com.brasatra.chewuyou.mvp.ui.fragment.home.ComprehensiveFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ComprehensiveModule.class, dependencies = AppComponent.class)
public interface ComprehensiveComponent {
    void inject(ComprehensiveFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view given here is handed to any binding in the graph that asks for
         * ComprehensiveContract.View.
         */
        @BindsInstance
        Builder view(ComprehensiveContract.View view);

        Builder appComponent(AppComponent appComponent);

        ComprehensiveComponent build();
    }
}
