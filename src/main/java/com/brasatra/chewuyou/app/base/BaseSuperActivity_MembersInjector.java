/*
 * Dagger member injector for BaseSuperActivity. It stores a presenter provider and, on each
 * injection, hands one presenter from it to the base activity's injector, which sets mPresenter.
 */
package com.brasatra.chewuyou.app.base;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSuperActivity_MembersInjector<P extends IPresenter> implements MembersInjector<BaseSuperActivity<P>> {


    private final Provider<P> mPresenterProvider;

    public BaseSuperActivity_MembersInjector(Provider<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends IPresenter> MembersInjector<BaseSuperActivity<P>> create(Provider<P> mPresenterProvider) {
        return new BaseSuperActivity_MembersInjector<P>( mPresenterProvider);
    }

    @Override
    public void injectMembers(BaseSuperActivity<P> instance) {
        // Calls get on each injection, so the provider's scope decides whether instances are
        // shared.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
