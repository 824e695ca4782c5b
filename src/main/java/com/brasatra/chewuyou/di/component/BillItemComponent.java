/*
 * Fills BillItemFragment's injected members from BillItemModule plus AppComponent, with
 * BillItemContract.View bound in by the builder.
 */
package com.brasatra.chewuyou.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.brasatra.chewuyou.di.module.BillItemModule;
import com.brasatra.chewuyou.mvp.contract.bill.BillItemContract;
import com.brasatra.chewuyou.mvp.ui.fragment.bill.BillItemFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped bindings in BillItemModule live once per built component, so each fragment's component
 * holds its own.
 */
@FragmentScope
@Component(modules = BillItemModule.class, dependencies = AppComponent.class)
public interface BillItemComponent {
    void inject(BillItemFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(BillItemContract.View view);

        Builder appComponent(AppComponent appComponent);

        BillItemComponent build();
    }
}
