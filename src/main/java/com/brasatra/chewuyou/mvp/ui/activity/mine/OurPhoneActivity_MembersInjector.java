/*
 * Dagger members injector for OurPhoneActivity: injectMembers gets an OurPhonePresenter from the
 * stored provider and sets it on the activity through the base activity's injector, so the
 * presenter is ready before initData calls phone() on it.
 */
package com.brasatra.chewuyou.mvp.ui.activity.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brasatra.chewuyou.mvp.presenter.Mine.OurPhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OurPhoneActivity_MembersInjector implements MembersInjector<OurPhoneActivity> {
  private final Provider<OurPhonePresenter> mPresenterProvider;

  public OurPhoneActivity_MembersInjector(Provider<OurPhonePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OurPhoneActivity> create(
      Provider<OurPhonePresenter> mPresenterProvider) {
    return new OurPhoneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OurPhoneActivity instance) {
    // The provider is asked once for each injected instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
