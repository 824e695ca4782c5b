/*
 * Injects ShopHomeFragment's presenter. injectMembers takes one presenter from the stored provider
 * on each call and passes it, with the fragment, to the base fragment's injectMPresenter.
 */
package com.brasatra.chewuyou.mvp.ui.fragment.home;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.brasatra.chewuyou.mvp.presenter.home.ShopHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopHomeFragment_MembersInjector implements MembersInjector<ShopHomeFragment> {
  private final Provider<ShopHomePresenter> mPresenterProvider;

  public ShopHomeFragment_MembersInjector(Provider<ShopHomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShopHomeFragment> create(
      Provider<ShopHomePresenter> mPresenterProvider) {
    return new ShopHomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShopHomeFragment instance) {
    // One provider call per injection, so whether the presenter is shared depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
