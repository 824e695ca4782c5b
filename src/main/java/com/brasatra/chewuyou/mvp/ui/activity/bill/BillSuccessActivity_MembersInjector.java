/*
 * Injects BillSuccessActivity's presenter. It takes an instance from a Provider and leaves the
 * field assignment to the base activity's injector.
 */
package com.brasatra.chewuyou.mvp.ui.activity.bill;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brasatra.chewuyou.mvp.presenter.bill.BillSuccessPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillSuccessActivity_MembersInjector implements MembersInjector<BillSuccessActivity> {
  private final Provider<BillSuccessPresenter> mPresenterProvider;

  public BillSuccessActivity_MembersInjector(Provider<BillSuccessPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BillSuccessActivity> create(
      Provider<BillSuccessPresenter> mPresenterProvider) {
    return new BillSuccessActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BillSuccessActivity instance) {
    // get() is called once per injectMembers call; whether repeated calls yield the same presenter
    // depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
