/*
 * Fills RepairInfoActivity's injected members from RepairInfoModule and AppComponent, with
 * RepairInfoContract.View supplied at build time.
 */
package com.brasatra.chewuyou.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brasatra.chewuyou.di.module.RepairInfoModule;
import com.brasatra.chewuyou.mvp.contract.home.RepairInfoContract;
import com.brasatra.chewuyou.mvp.ui.activity.home.RepairInfoActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RepairInfoModule.class, dependencies = AppComponent.class)
public interface RepairInfoComponent {
    void inject(RepairInfoActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view given here is handed to any binding that asks for RepairInfoContract.View.
         */
        @BindsInstance
        Builder view(RepairInfoContract.View view);

        Builder appComponent(AppComponent appComponent);

        RepairInfoComponent build();
    }
}
