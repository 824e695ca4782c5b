/*
 * Fills RepairMainActivity's injected members from RepairMainModule and AppComponent, with
 * RepairMainContract.View given to the builder.
 */
package com.brasatra.chewuyou.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brasatra.chewuyou.di.module.RepairMainModule;
import com.brasatra.chewuyou.mvp.contract.RepairMainContract;
import com.brasatra.chewuyou.mvp.ui.activity.RepairMainActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped bindings in RepairMainModule are made once per built component instance.
 */
@ActivityScope
@Component(modules = RepairMainModule.class, dependencies = AppComponent.class)
public interface RepairMainComponent {
    void inject(RepairMainActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(RepairMainContract.View view);

        Builder appComponent(AppComponent appComponent);

        RepairMainComponent build();
    }
}
