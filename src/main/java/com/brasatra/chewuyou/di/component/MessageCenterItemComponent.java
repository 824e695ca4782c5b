/*
 * Fills MessageCenterItemFragment's injected members from MessageCenterItemModule and the objects
 * AppComponent exposes, with the contract view bound in by the builder.
 */
package com.brasatra.chewuyou.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.brasatra.chewuyou.di.module.MessageCenterItemModule;
import com.brasatra.chewuyou.mvp.contract.message.MessageCenterItemContract;
import com.brasatra.chewuyou.mvp.ui.fragment.message.MessageCenterItemFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped bindings in the module are made once per built component, so each fragment holds its own.
 */
@FragmentScope
@Component(modules = MessageCenterItemModule.class, dependencies = AppComponent.class)
public interface MessageCenterItemComponent {
    void inject(MessageCenterItemFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MessageCenterItemContract.View view);

        Builder appComponent(AppComponent appComponent);

        MessageCenterItemComponent build();
    }
}
