/*
 * Dagger members injector for the shop information screen: injectMembers takes a presenter from
 * the provider and sets it on the activity through the base activity's injector.
 */
package com.brasatra.chewuyou.mvp.ui.activity.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brasatra.chewuyou.mvp.presenter.Mine.ShopInformationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopInformationActivity_MembersInjector implements MembersInjector<ShopInformationActivity> {
  private final Provider<ShopInformationPresenter> mPresenterProvider;

  public ShopInformationActivity_MembersInjector(
      Provider<ShopInformationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShopInformationActivity> create(
      Provider<ShopInformationPresenter> mPresenterProvider) {
    return new ShopInformationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShopInformationActivity instance) {
    // get() is called on each injection, so the provider's scope decides whether activity
    // instances share a presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
