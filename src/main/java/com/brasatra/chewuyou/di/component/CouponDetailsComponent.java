/*
 * Fills CouponDetailsActivity's injected members from CouponDetailsModule and the objects
 * AppComponent exposes; the view comes from the builder.
 */
package com.brasatra.chewuyou.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brasatra.chewuyou.di.module.CouponDetailsModule;
import com.brasatra.chewuyou.mvp.contract.mine.CouponDetailsContract;
import com.brasatra.chewuyou.mvp.ui.activity.mine.CouponDetailsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CouponDetailsModule.class, dependencies = AppComponent.class)
public interface CouponDetailsComponent {
    void inject(CouponDetailsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view given here is handed to any binding in the graph that asks for
         * CouponDetailsContract.View.
         */
        @BindsInstance
        Builder view(CouponDetailsContract.View view);

        Builder appComponent(AppComponent appComponent);

        CouponDetailsComponent build();
    }
}
