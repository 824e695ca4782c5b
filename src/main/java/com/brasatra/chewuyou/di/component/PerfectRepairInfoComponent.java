/*
 * Fills PerfectRepairInfoActivity's injected members from PerfectRepairInfoModule and the objects
 * AppComponent exposes, with the contract view supplied at build time.
 */
package com.brasatra.chewuyou.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brasatra.chewuyou.di.module.PerfectRepairInfoModule;
import com.brasatra.chewuyou.mvp.contract.mine.PerfectRepairInfoContract;
import com.brasatra.chewuyou.mvp.ui.activity.mine.PerfectRepairInfoActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PerfectRepairInfoModule.class, dependencies = AppComponent.class)
public interface PerfectRepairInfoComponent {
    void inject(PerfectRepairInfoActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view given here is handed to any binding that asks for
         * PerfectRepairInfoContract.View.
         */
        @BindsInstance
        Builder view(PerfectRepairInfoContract.View view);

        Builder appComponent(AppComponent appComponent);

        PerfectRepairInfoComponent build();
    }
}
