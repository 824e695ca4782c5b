/*
 * Fills CameraXActivity's injected members from CameraXModule and AppComponent, with
 * CameraXContract.View bound in by the builder.
 */
package com.brasatra.chewuyou.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brasatra.chewuyou.di.module.CameraXModule;
import com.brasatra.chewuyou.mvp.contract.CameraXContract;
import com.brasatra.chewuyou.mvp.ui.activity.CameraXActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped bindings in CameraXModule are made once per built component instance.
 */
@ActivityScope
@Component(modules = CameraXModule.class, dependencies = AppComponent.class)
public interface CameraXComponent {
    void inject(CameraXActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CameraXContract.View view);

        Builder appComponent(AppComponent appComponent);

        CameraXComponent build();
    }
}
