/*
 * Supplies a ShopMineFragment with its presenter: injectMembers pulls one from the provider and
 * sets it as mPresenter through the base fragment's injector. The fragment's onResume, initData
 * and log-off confirm call that presenter, so injection must come before them.
 */
package com.brasatra.chewuyou.mvp.ui.fragment.mine;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.brasatra.chewuyou.mvp.presenter.Mine.ShopMinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopMineFragment_MembersInjector implements MembersInjector<ShopMineFragment> {
  private final Provider<ShopMinePresenter> mPresenterProvider;

  public ShopMineFragment_MembersInjector(Provider<ShopMinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShopMineFragment> create(
      Provider<ShopMinePresenter> mPresenterProvider) {
    return new ShopMineFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShopMineFragment instance) {
    // The provider is asked on each injection; whether instances are shared depends on how the
    // presenter is scoped in its component.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
