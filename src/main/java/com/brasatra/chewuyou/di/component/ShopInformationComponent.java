/*
 * Fills ShopInformationActivity's injected members from ShopInformationModule and the objects
 * AppComponent exposes, with the contract view supplied at build time.
 */
package com.brasatra.chewuyou.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brasatra.chewuyou.di.module.ShopInformationModule;
import com.brasatra.chewuyou.mvp.contract.mine.ShopInformationContract;
import com.brasatra.chewuyou.mvp.ui.activity.mine.ShopInformationActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ShopInformationModule.class, dependencies = AppComponent.class)
public interface ShopInformationComponent {
    void inject(ShopInformationActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view given here is handed to any binding that asks for ShopInformationContract.View.
         */
        @BindsInstance
        Builder view(ShopInformationContract.View view);

        Builder appComponent(AppComponent appComponent);

        ShopInformationComponent build();
    }
}
