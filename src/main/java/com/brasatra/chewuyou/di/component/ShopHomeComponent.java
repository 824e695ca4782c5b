/*
 * Fills ShopHomeFragment's injected members from ShopHomeModule and AppComponent, with
 * ShopHomeContract.View bound in by the builder.
 */
package com.brasatra.chewuyou.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.brasatra.chewuyou.di.module.ShopHomeModule;
import com.brasatra.chewuyou.mvp.contract.home.ShopHomeContract;
import com.brasatra.chewuyou.mvp.ui.fragment.home.ShopHomeFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ShopHomeModule.class, dependencies = AppComponent.class)
public interface ShopHomeComponent {
    /**
     * Fills the fragment's injected fields in place; they must not be read before this call.
     */
    void inject(ShopHomeFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ShopHomeContract.View view);

        Builder appComponent(AppComponent appComponent);

        ShopHomeComponent build();
    }
}
