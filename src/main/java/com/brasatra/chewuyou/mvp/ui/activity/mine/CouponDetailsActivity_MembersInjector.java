/*
 * Sets a CouponDetailsActivity's presenter field from a Provider. create wraps the provider, and
 * each injectMembers call takes one instance from get() and hands it to the base activity's
 * presenter setter. Whether activities share a presenter therefore depends on the provider's
 * scope.
 */
package com.brasatra.chewuyou.mvp.ui.activity.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brasatra.chewuyou.mvp.presenter.Mine.CouponDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponDetailsActivity_MembersInjector implements MembersInjector<CouponDetailsActivity> {
  private final Provider<CouponDetailsPresenter> mPresenterProvider;

  public CouponDetailsActivity_MembersInjector(Provider<CouponDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CouponDetailsActivity> create(
      Provider<CouponDetailsPresenter> mPresenterProvider) {
    return new CouponDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CouponDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
