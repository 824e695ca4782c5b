/*
 * Fills BillSuccessActivity's injected members using BillSuccessModule and the objects
 * AppComponent exposes, with the contract view given to the builder.
 */
package com.brasatra.chewuyou.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brasatra.chewuyou.di.module.BillSuccessModule;
import com.brasatra.chewuyou.mvp.contract.bill.BillSuccessContract;
import com.brasatra.chewuyou.mvp.ui.activity.bill.BillSuccessActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BillSuccessModule.class, dependencies = AppComponent.class)
public interface BillSuccessComponent {
    void inject(BillSuccessActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(BillSuccessContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Both view and appComponent must be set before this, or it fails with
         * IllegalStateException.
         */
        BillSuccessComponent build();
    }
}
