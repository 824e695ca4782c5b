/*
 * Sets the coupon-buy activity's presenter from a Provider. create and the constructor only hold
 * the provider; each injectMembers call takes one presenter from it and stores it through the base
 * activity's injector into mPresenter, the field the activity's callbacks call into.
 */
package com.brasatra.chewuyou.mvp.ui.activity.home;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brasatra.chewuyou.mvp.presenter.home.CouponBuyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponBuyActivity_MembersInjector implements MembersInjector<CouponBuyActivity> {
  private final Provider<CouponBuyPresenter> mPresenterProvider;

  public CouponBuyActivity_MembersInjector(
      Provider<CouponBuyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CouponBuyActivity> create(
      Provider<CouponBuyPresenter> mPresenterProvider) {
    return new CouponBuyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CouponBuyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
