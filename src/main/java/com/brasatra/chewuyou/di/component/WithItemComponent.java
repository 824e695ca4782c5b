/*
 * Dagger graph for WithItemFragment: the fragment is bound as WithItemContract.View, the
 * AppComponent supplies app-wide bindings, and WithItemModule supplies the rest.
 */
package com.brasatra.chewuyou.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.brasatra.chewuyou.di.module.WithItemModule;
import com.brasatra.chewuyou.mvp.contract.mine.WithItemContract;
import com.brasatra.chewuyou.mvp.ui.fragment.mine.WithItemFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = WithItemModule.class, dependencies = AppComponent.class)
public interface WithItemComponent {
    /**
     * Call once the component is built and before the fragment reads its injected fields; each
     * call assigns those fields again.
     */
    void inject(WithItemFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(WithItemContract.View view);

        Builder appComponent(AppComponent appComponent);

        WithItemComponent build();
    }
}
