/*
 * Sets the presenter on a RepairHomeFragment. Each injectMembers call takes one instance from the
 * provider and stores it through the base fragment's injector, which is how mPresenter becomes
 * non-null.
 */
package com.brasatra.chewuyou.mvp.ui.fragment.home;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.brasatra.chewuyou.mvp.presenter.home.RepairHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairHomeFragment_MembersInjector implements MembersInjector<RepairHomeFragment> {
  private final Provider<RepairHomePresenter> mPresenterProvider;

  public RepairHomeFragment_MembersInjector(Provider<RepairHomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Equivalent to calling the constructor with the same provider.
   */
  public static MembersInjector<RepairHomeFragment> create(
      Provider<RepairHomePresenter> mPresenterProvider) {
    return new RepairHomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RepairHomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
