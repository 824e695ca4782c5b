/*
 * Dagger members injector for RepairMainActivity. It keeps a Provider of RepairMainPresenter, and
 * injectMembers assigns the provided presenter to the activity through the base activity's
 * injector; create only wraps the constructor.
 */
package com.brasatra.chewuyou.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brasatra.chewuyou.mvp.presenter.RepairMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairMainActivity_MembersInjector implements MembersInjector<RepairMainActivity> {
  private final Provider<RepairMainPresenter> mPresenterProvider;

  public RepairMainActivity_MembersInjector(Provider<RepairMainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RepairMainActivity> create(
      Provider<RepairMainPresenter> mPresenterProvider) {
    return new RepairMainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RepairMainActivity instance) {
    // The presenter is fetched from the provider during injection and handed to the base-class
    // helper, which sets the activity's presenter field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
