/*
 * Fills PerfectShopInfoActivity's injected members from PerfectShopInfoModule and the objects
 * AppComponent exposes, with the contract view bound in by the builder.
 */
package com.brasatra.chewuyou.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brasatra.chewuyou.di.module.PerfectShopInfoModule;
import com.brasatra.chewuyou.mvp.contract.mine.PerfectShopInfoContract;
import com.brasatra.chewuyou.mvp.ui.activity.mine.PerfectShopInfoActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PerfectShopInfoModule.class, dependencies = AppComponent.class)
public interface PerfectShopInfoComponent {
    void inject(PerfectShopInfoActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PerfectShopInfoContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Both view and appComponent must be set before this, or it fails with
         * IllegalStateException.
         */
        PerfectShopInfoComponent build();
    }
}
