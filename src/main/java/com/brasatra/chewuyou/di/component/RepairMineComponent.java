/*
 * Fills RepairMineFragment's injected members from RepairMineModule and AppComponent, with
 * RepairMineContract.View bound in by the builder.
 */
package com.brasatra.chewuyou.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.brasatra.chewuyou.di.module.RepairMineModule;
import com.brasatra.chewuyou.mvp.contract.mine.RepairMineContract;
import com.brasatra.chewuyou.mvp.ui.fragment.mine.RepairMineFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = RepairMineModule.class, dependencies = AppComponent.class)
public interface RepairMineComponent {
    /**
     * Fills the fragment's injected fields in place; they must not be read before this call.
     */
    void inject(RepairMineFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(RepairMineContract.View view);

        Builder appComponent(AppComponent appComponent);

        RepairMineComponent build();
    }
}
