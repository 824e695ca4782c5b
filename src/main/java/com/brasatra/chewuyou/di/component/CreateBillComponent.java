/*
 * Fills CreateBillActivity's injected members from CreateBillModule and AppComponent, with
 * CreateBillContract.View bound in by the builder.
 */
package com.brasatra.chewuyou.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brasatra.chewuyou.di.module.CreateBillModule;
import com.brasatra.chewuyou.mvp.contract.bill.CreateBillContract;
import com.brasatra.chewuyou.mvp.ui.activity.home.CreateBillActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CreateBillModule.class, dependencies = AppComponent.class)
public interface CreateBillComponent {
    void inject(CreateBillActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CreateBillContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Both view and appComponent must be set before this, or it fails with
         * IllegalStateException.
         */
        CreateBillComponent build();
    }
}
