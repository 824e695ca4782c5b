/*
 * Fills RepairHomeFragment's injected members from RepairHomeModule and AppComponent, with
 * RepairHomeContract.View bound in by the builder.
 */
package com.brasatra.chewuyou.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.brasatra.chewuyou.di.module.RepairHomeModule;
import com.brasatra.chewuyou.mvp.contract.home.RepairHomeContract;
import com.brasatra.chewuyou.mvp.ui.fragment.home.RepairHomeFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped bindings in RepairHomeModule are made once per built component, so each fragment holds
 * its own.
 */
@FragmentScope
@Component(modules = RepairHomeModule.class, dependencies = AppComponent.class)
public interface RepairHomeComponent {
    void inject(RepairHomeFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(RepairHomeContract.View view);

        Builder appComponent(AppComponent appComponent);

        RepairHomeComponent build();
    }
}
