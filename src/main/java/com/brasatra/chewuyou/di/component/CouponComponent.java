/*
 * Fills CouponFragment's injected members from CouponModule and AppComponent, with
 * CouponContract.View bound in by the builder.
 */
package com.brasatra.chewuyou.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.brasatra.chewuyou.di.module.CouponModule;
import com.brasatra.chewuyou.mvp.contract.mine.CouponContract;
import com.brasatra.chewuyou.mvp.ui.activity.mine.CouponFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped bindings in CouponModule are made once per built component.
 */
@FragmentScope
@Component(modules = CouponModule.class, dependencies = AppComponent.class)
public interface CouponComponent {
    void inject(CouponFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CouponContract.View view);

        Builder appComponent(AppComponent appComponent);

        CouponComponent build();
    }
}
