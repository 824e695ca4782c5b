/*
 * Fills MineFragment's injected members from MineModule and AppComponent, with MineContract.View
 * bound in by the builder.
 */
package com.brasatra.chewuyou.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.brasatra.chewuyou.di.module.MineModule;
import com.brasatra.chewuyou.mvp.contract.mine.MineContract;
import com.brasatra.chewuyou.mvp.ui.fragment.mine.MineFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = MineModule.class, dependencies = AppComponent.class)
public interface MineComponent {
    /**
     * Fills the fragment's injected fields in place; they must not be read before this call.
     */
    void inject(MineFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MineContract.View view);

        Builder appComponent(AppComponent appComponent);

        MineComponent build();
    }
}
