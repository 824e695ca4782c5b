/*
 * Injects RepairPayBillActivity's presenter. It pulls an instance from a Provider and hands the
 * field assignment to the base activity's injector, which create() wraps.
 */
package com.brasatra.chewuyou.mvp.ui.activity.bill;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brasatra.chewuyou.mvp.presenter.bill.RepairPayBillPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairPayBillActivity_MembersInjector implements MembersInjector<RepairPayBillActivity> {
  private final Provider<RepairPayBillPresenter> mPresenterProvider;

  public RepairPayBillActivity_MembersInjector(
      Provider<RepairPayBillPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RepairPayBillActivity> create(
      Provider<RepairPayBillPresenter> mPresenterProvider) {
    return new RepairPayBillActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RepairPayBillActivity instance) {
    // Each injectMembers call asks the provider again; whether the same presenter comes back
    // depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
