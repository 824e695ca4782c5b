/*
 * Dagger members injector for the activity: it holds a presenter provider and, on each
 * injectMembers call, takes a presenter from it and passes it to the base activity's injector,
 * which sets mPresenter.
 */
package com.brasatra.chewuyou.mvp.ui.activity.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brasatra.chewuyou.mvp.presenter.Mine.RepairInformationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairInformationActivity_MembersInjector implements MembersInjector<RepairInformationActivity> {
  private final Provider<RepairInformationPresenter> mPresenterProvider;

  public RepairInformationActivity_MembersInjector(Provider<RepairInformationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RepairInformationActivity> create(
      Provider<RepairInformationPresenter> mPresenterProvider) {
    return new RepairInformationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RepairInformationActivity instance) {
    // get() runs on each injection, so whether presenters are shared depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
