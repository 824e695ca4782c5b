/*
 * Dagger members injector for PerfectShopInfoActivity: injectMembers takes a presenter from the
 * provider on each call and passes it to the base activity's injector, which sets mPresenter.
 * create only wraps the given provider in a new injector.
 */
package com.brasatra.chewuyou.mvp.ui.activity.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brasatra.chewuyou.mvp.presenter.login.PerfectShopInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerfectShopInfoActivity_MembersInjector implements MembersInjector<PerfectShopInfoActivity> {
  private final Provider<PerfectShopInfoPresenter> mPresenterProvider;

  public PerfectShopInfoActivity_MembersInjector(
      Provider<PerfectShopInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PerfectShopInfoActivity> create(
      Provider<PerfectShopInfoPresenter> mPresenterProvider) {
    return new PerfectShopInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PerfectShopInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
