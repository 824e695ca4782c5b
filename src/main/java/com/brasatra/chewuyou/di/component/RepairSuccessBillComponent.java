/*
 * Fills RepairSuccessBillActivity's injected members from RepairSuccessBillModule and the objects
 * AppComponent exposes, with the contract view given to the builder.
 */
package com.brasatra.chewuyou.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brasatra.chewuyou.di.module.RepairSuccessBillModule;
import com.brasatra.chewuyou.mvp.contract.mine.RepairSuccessBillContract;
import com.brasatra.chewuyou.mvp.ui.activity.bill.RepairSuccessBillActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RepairSuccessBillModule.class, dependencies = AppComponent.class)
public interface RepairSuccessBillComponent {
    void inject(RepairSuccessBillActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(RepairSuccessBillContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Both view and appComponent must be set before this, or it fails with
         * IllegalStateException.
         */
        RepairSuccessBillComponent build();
    }
}
