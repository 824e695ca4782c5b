/*
 * Fills RepairInformationActivity's injected members from RepairInformationModule and the objects
 * AppComponent exposes, with the contract view bound in by the builder.
 */
package com.brasatra.chewuyou.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brasatra.chewuyou.di.module.RepairInformationModule;
import com.brasatra.chewuyou.mvp.contract.mine.RepairInformationContract;
import com.brasatra.chewuyou.mvp.ui.activity.mine.RepairInformationActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RepairInformationModule.class, dependencies = AppComponent.class)
public interface RepairInformationComponent {
    void inject(RepairInformationActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(RepairInformationContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Fails with IllegalStateException if view or appComponent was not set first.
         */
        RepairInformationComponent build();
    }
}
