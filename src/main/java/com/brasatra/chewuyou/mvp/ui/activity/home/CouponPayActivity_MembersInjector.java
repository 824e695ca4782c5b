/*
 * Supplies the coupon-pay activity's presenter. The static create method and the constructor only
 * hold the Provider; injectMembers asks it for a presenter on each call and hands the result to
 * the base activity's injector, which stores it in mPresenter. Whether each call yields a new
 * presenter depends on how the provider is bound.
 */
package com.brasatra.chewuyou.mvp.ui.activity.home;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brasatra.chewuyou.mvp.presenter.home.CouponPayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponPayActivity_MembersInjector implements MembersInjector<CouponPayActivity> {
  private final Provider<CouponPayPresenter> mPresenterProvider;

  public CouponPayActivity_MembersInjector(
      Provider<CouponPayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CouponPayActivity> create(
      Provider<CouponPayPresenter> mPresenterProvider) {
    return new CouponPayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CouponPayActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
