/*
 * Dagger member injector for BaseSuperFragment. It keeps a presenter provider and delegates
 * presenter assignment to the base fragment's injector, matching the activity injector's shape.
 */
package com.brasatra.chewuyou.app.base;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final  class BaseSuperFragment_MembersInjector<P  extends IPresenter>
    implements MembersInjector<BaseSuperFragment<P>> {

    private final Provider<P> mPresenterProvider;

    public BaseSuperFragment_MembersInjector(Provider<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends IPresenter> MembersInjector<BaseSuperFragment<P>> create(Provider<P> mPresenterProvider) {
        return new BaseSuperFragment_MembersInjector<P>( mPresenterProvider);
    }

    @Override
    public void injectMembers(BaseSuperFragment<P> instance) {
        // Only mPresenter is injected here. The provider is queried once per injectMembers call.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
