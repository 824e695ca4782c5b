/*
 * Dagger members injector for BillPayActivity. It holds a Provider of BillPayPresenter, and
 * injectMembers places the provided presenter into the activity through the base activity's
 * injector helper.
 */
package com.brasatra.chewuyou.mvp.ui.activity.bill;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brasatra.chewuyou.mvp.presenter.bill.BillPayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillPayActivity_MembersInjector implements MembersInjector<BillPayActivity> {
  private final Provider<BillPayPresenter> mPresenterProvider;

  public BillPayActivity_MembersInjector(Provider<BillPayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BillPayActivity> create(
      Provider<BillPayPresenter> mPresenterProvider) {
    return new BillPayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BillPayActivity instance) {
    // A presenter is taken from the provider on each injection and assigned as the activity's
    // presenter by the shared base-class helper.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
