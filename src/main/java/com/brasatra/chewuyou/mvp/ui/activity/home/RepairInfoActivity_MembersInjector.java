/*
 * Dagger members injector for RepairInfoActivity: it holds a presenter provider, and injectMembers
 * gets a presenter from that provider and stores it in the activity's base-class mPresenter field
 * through BaseActivity_MembersInjector.
 */
package com.brasatra.chewuyou.mvp.ui.activity.home;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brasatra.chewuyou.mvp.presenter.home.RepairInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairInfoActivity_MembersInjector implements MembersInjector<RepairInfoActivity> {
  private final Provider<RepairInfoPresenter> mPresenterProvider;

  public RepairInfoActivity_MembersInjector(Provider<RepairInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RepairInfoActivity> create(
      Provider<RepairInfoPresenter> mPresenterProvider) {
    return new RepairInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RepairInfoActivity instance) {
    // Each call asks the provider for a value, which is new or shared depending on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
