/*
 * Fills CouponBuyActivity's injected members from CouponBuyModule and the objects AppComponent
 * exposes, with the contract view given to the builder.
 */
package com.brasatra.chewuyou.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brasatra.chewuyou.di.module.CouponBuyModule;
import com.brasatra.chewuyou.mvp.contract.home.CouponBuyContract;
import com.brasatra.chewuyou.mvp.ui.activity.home.CouponBuyActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CouponBuyModule.class, dependencies = AppComponent.class)
public interface CouponBuyComponent {
    void inject(CouponBuyActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CouponBuyContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Fails with IllegalStateException if view or appComponent was not set first.
         */
        CouponBuyComponent build();
    }
}
