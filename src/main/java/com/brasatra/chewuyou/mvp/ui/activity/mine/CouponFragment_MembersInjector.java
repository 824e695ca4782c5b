/*
 * Sets a CouponFragment's presenter field. create wraps a Provider of CouponPresenter, and each
 * injectMembers call takes one instance from get() and passes it to the base fragment's presenter
 * setter.
 */
package com.brasatra.chewuyou.mvp.ui.activity.mine;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.brasatra.chewuyou.mvp.presenter.Mine.CouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponFragment_MembersInjector implements MembersInjector<CouponFragment> {
  private final Provider<CouponPresenter> mPresenterProvider;

  public CouponFragment_MembersInjector(Provider<CouponPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CouponFragment> create(
      Provider<CouponPresenter> mPresenterProvider) {
    return new CouponFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CouponFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
