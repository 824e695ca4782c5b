/*
 * Dagger members injector for AccountMessageActivity: it asks the presenter provider for a
 * presenter and stores it on the activity through the base activity's injector, which gives the
 * screen its mPresenter.
 */
package com.brasatra.chewuyou.mvp.ui.activity.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brasatra.chewuyou.mvp.presenter.Mine.AccountMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountMessageActivity_MembersInjector implements MembersInjector<AccountMessageActivity> {
  private final Provider<AccountMessagePresenter> mPresenterProvider;

  public AccountMessageActivity_MembersInjector(
      Provider<AccountMessagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AccountMessageActivity> create(
      Provider<AccountMessagePresenter> mPresenterProvider) {
    return new AccountMessageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AccountMessageActivity instance) {
    // Only the presenter is injected, and the provider decides whether each call returns a new or
    // a shared instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
