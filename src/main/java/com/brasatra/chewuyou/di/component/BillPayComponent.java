/*
 * Fills BillPayActivity's injected members from BillPayModule and AppComponent, taking
 * BillPayContract.View from the builder.
 */
package com.brasatra.chewuyou.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brasatra.chewuyou.di.module.BillPayModule;
import com.brasatra.chewuyou.mvp.contract.bill.BillPayContract;
import com.brasatra.chewuyou.mvp.ui.activity.bill.BillPayActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BillPayModule.class, dependencies = AppComponent.class)
public interface BillPayComponent {
    /**
     * Fills the activity's injected fields in place; they must not be read before this call.
     */
    void inject(BillPayActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(BillPayContract.View view);

        Builder appComponent(AppComponent appComponent);

        BillPayComponent build();
    }
}
