/*
 * Dagger graph for ShopMineFragment: the Builder takes the fragment as its view and the
 * AppComponent, and inject then fills the fragment's @Inject fields from ShopMineModule and from
 * the bindings the AppComponent exposes.
 */
package com.brasatra.chewuyou.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.brasatra.chewuyou.di.module.ShopMineModule;
import com.brasatra.chewuyou.mvp.contract.mine.ShopMineContract;
import com.brasatra.chewuyou.mvp.ui.fragment.mine.ShopMineFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ShopMineModule.class, dependencies = AppComponent.class)
public interface ShopMineComponent {
    void inject(ShopMineFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ShopMineContract.View view);

        /**
         * Dagger's generated build() throws IllegalStateException if this or view was never set.
         */
        Builder appComponent(AppComponent appComponent);

        ShopMineComponent build();
    }
}
