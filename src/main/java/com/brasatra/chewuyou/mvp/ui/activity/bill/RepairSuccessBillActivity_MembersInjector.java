/*
 * Supplies RepairSuccessBillActivity with its presenter. Each injectMembers call takes one
 * instance from the provider and stores it in the activity's mPresenter field through the base
 * activity's injector.
 */
package com.brasatra.chewuyou.mvp.ui.activity.bill;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brasatra.chewuyou.mvp.presenter.bill.RepairSuccessBillPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairSuccessBillActivity_MembersInjector implements MembersInjector<RepairSuccessBillActivity> {
  private final Provider<RepairSuccessBillPresenter> mPresenterProvider;

  public RepairSuccessBillActivity_MembersInjector(
      Provider<RepairSuccessBillPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RepairSuccessBillActivity> create(
      Provider<RepairSuccessBillPresenter> mPresenterProvider) {
    return new RepairSuccessBillActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RepairSuccessBillActivity instance) {
    // get is called once per injection, so whether activities share a presenter depends on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
