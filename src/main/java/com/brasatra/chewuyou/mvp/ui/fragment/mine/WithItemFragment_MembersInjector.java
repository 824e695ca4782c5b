/*
 * Injects WithItemFragment's presenter. It holds a presenter provider, and injectMembers takes one
 * instance from it and hands it to the base fragment's injector, which stores it in the fragment's
 * mPresenter field.
 */
package com.brasatra.chewuyou.mvp.ui.fragment.mine;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.brasatra.chewuyou.mvp.presenter.Mine.WithItemPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithItemFragment_MembersInjector implements MembersInjector<WithItemFragment> {
  private final Provider<WithItemPresenter> mPresenterProvider;

  public WithItemFragment_MembersInjector(Provider<WithItemPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WithItemFragment> create(
      Provider<WithItemPresenter> mPresenterProvider) {
    return new WithItemFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WithItemFragment instance) {
    // get() is called on every injection, so whether each fragment gets a fresh presenter or a
    // shared one depends on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
