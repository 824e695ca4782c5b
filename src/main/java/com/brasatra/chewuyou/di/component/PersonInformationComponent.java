/*
 * Fills PersonInformationActivity's injected members from PersonInformationModule and the objects
 * AppComponent exposes, with the contract view given to the builder.
 */
package com.brasatra.chewuyou.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brasatra.chewuyou.di.module.PersonInformationModule;
import com.brasatra.chewuyou.mvp.contract.mine.PersonInformationContract;
import com.brasatra.chewuyou.mvp.ui.activity.mine.PersonInformationActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PersonInformationModule.class, dependencies = AppComponent.class)
public interface PersonInformationComponent {
    /**
     * Fills the activity's injected fields in place; they must not be read before this call.
     */
    void inject(PersonInformationActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PersonInformationContract.View view);

        Builder appComponent(AppComponent appComponent);

        PersonInformationComponent build();
    }
}
