/*
 * Fills OurPhoneActivity's injected members from OurPhoneModule and AppComponent, with
 * OurPhoneContract.View given to the builder.
 */
package com.brasatra.chewuyou.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brasatra.chewuyou.di.module.OurPhoneModule;
import com.brasatra.chewuyou.mvp.contract.mine.OurPhoneContract;
import com.brasatra.chewuyou.mvp.ui.activity.mine.OurPhoneActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped bindings in OurPhoneModule are made once per built component instance.
 */
@ActivityScope
@Component(modules = OurPhoneModule.class, dependencies = AppComponent.class)
public interface OurPhoneComponent {
    void inject(OurPhoneActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(OurPhoneContract.View view);

        Builder appComponent(AppComponent appComponent);

        OurPhoneComponent build();
    }
}
