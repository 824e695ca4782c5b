/*
 * Dagger members injector for ComprehensiveFragment. It keeps the presenter provider passed to its
 * constructor or to create, and on injectMembers it takes a presenter from that provider and hands
 * it to the base fragment injector, which stores it as mPresenter.
 */
package com.brasatra.chewuyou.mvp.ui.fragment.home;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.brasatra.chewuyou.mvp.presenter.ComprehensivePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComprehensiveFragment_MembersInjector implements MembersInjector<ComprehensiveFragment> {
  private final Provider<ComprehensivePresenter> mPresenterProvider;

  public ComprehensiveFragment_MembersInjector(Provider<ComprehensivePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ComprehensiveFragment> create(
      Provider<ComprehensivePresenter> mPresenterProvider) {
    return new ComprehensiveFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ComprehensiveFragment instance) {
    // Calls get() once per injection; whether each call returns the same presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
