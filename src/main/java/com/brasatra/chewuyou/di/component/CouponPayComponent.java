/*
 * Fills CouponPayActivity's injected members from CouponPayModule and AppComponent, with
 * CouponPayContract.View supplied at build time.
 */
package com.brasatra.chewuyou.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brasatra.chewuyou.di.module.CouponPayModule;
import com.brasatra.chewuyou.mvp.contract.home.CouponPayContract;
import com.brasatra.chewuyou.mvp.ui.activity.home.CouponPayActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CouponPayModule.class, dependencies = AppComponent.class)
public interface CouponPayComponent {
    /**
     * Fills the activity's injected fields in place; they must not be read before this call.
     */
    void inject(CouponPayActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CouponPayContract.View view);

        Builder appComponent(AppComponent appComponent);

        CouponPayComponent build();
    }
}
