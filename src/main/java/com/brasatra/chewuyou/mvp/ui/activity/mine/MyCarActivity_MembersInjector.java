/*
 * Dagger members injector for MyCarActivity: injectMembers takes a MyCarPresenter from the stored
 * provider and sets it on the activity through the base activity's injector.
 */
package com.brasatra.chewuyou.mvp.ui.activity.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brasatra.chewuyou.mvp.presenter.Mine.MyCarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCarActivity_MembersInjector implements MembersInjector<MyCarActivity> {
  private final Provider<MyCarPresenter> mPresenterProvider;

  public MyCarActivity_MembersInjector(Provider<MyCarPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyCarActivity> create(
      Provider<MyCarPresenter> mPresenterProvider) {
    return new MyCarActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyCarActivity instance) {
    // A presenter is requested from the provider on each call, so its lifetime follows the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
