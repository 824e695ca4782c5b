/*
 * Gives a RepairMineFragment its presenter: injectMembers takes an instance from the provider and
 * stores it as the fragment's mPresenter through the base fragment's injector. The fragment's
 * onResume, initData and log-off confirm all call mPresenter, so injection has to happen before
 * those methods run.
 */
package com.brasatra.chewuyou.mvp.ui.fragment.mine;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.brasatra.chewuyou.mvp.presenter.Mine.RepairMinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairMineFragment_MembersInjector implements MembersInjector<RepairMineFragment> {
  private final Provider<RepairMinePresenter> mPresenterProvider;

  public RepairMineFragment_MembersInjector(Provider<RepairMinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RepairMineFragment> create(
      Provider<RepairMinePresenter> mPresenterProvider) {
    return new RepairMineFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RepairMineFragment instance) {
    // The provider is asked on every injection, so whether fragments share one presenter depends
    // on the binding's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
