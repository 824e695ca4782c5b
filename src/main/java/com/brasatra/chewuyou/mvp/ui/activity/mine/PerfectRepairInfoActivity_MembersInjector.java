/*
 * Dagger members injector for PerfectRepairInfoActivity: it keeps a presenter provider, and
 * injectMembers takes a presenter from it and stores it through the base activity's
 * injectMPresenter, which is how mPresenter gets set when the component's inject(this) runs.
 */
package com.brasatra.chewuyou.mvp.ui.activity.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brasatra.chewuyou.mvp.presenter.login.PerfectRepairInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerfectRepairInfoActivity_MembersInjector
    implements MembersInjector<PerfectRepairInfoActivity> {
  private final Provider<PerfectRepairInfoPresenter> mPresenterProvider;

  public PerfectRepairInfoActivity_MembersInjector(
      Provider<PerfectRepairInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PerfectRepairInfoActivity> create(
      Provider<PerfectRepairInfoPresenter> mPresenterProvider) {
    return new PerfectRepairInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PerfectRepairInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
