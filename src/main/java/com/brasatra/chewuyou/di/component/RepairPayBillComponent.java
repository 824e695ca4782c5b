/*
 * Fills RepairPayBillActivity's injected members from RepairPayBillModule and AppComponent, with
 * RepairPayBillContract.View supplied at build time.
 */
package com.brasatra.chewuyou.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brasatra.chewuyou.di.module.RepairPayBillModule;
import com.brasatra.chewuyou.mvp.contract.mine.RepairPayBillContract;
import com.brasatra.chewuyou.mvp.ui.activity.bill.RepairPayBillActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RepairPayBillModule.class, dependencies = AppComponent.class)
public interface RepairPayBillComponent {
    void inject(RepairPayBillActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view given here is handed to any binding that asks for RepairPayBillContract.View.
         */
        @BindsInstance
        Builder view(RepairPayBillContract.View view);

        Builder appComponent(AppComponent appComponent);

        RepairPayBillComponent build();
    }
}
