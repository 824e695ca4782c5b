/*
 * Dagger members injector for CameraXActivity. injectMembers takes a CameraXPresenter from the
 * supplied Provider and stores it in the activity through
 * BaseActivity_MembersInjector.injectMPresenter, and create is a static factory over the same
 * constructor.
 */
package com.brasatra.chewuyou.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brasatra.chewuyou.mvp.presenter.login.CameraXPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraXActivity_MembersInjector implements MembersInjector<CameraXActivity> {
  private final Provider<CameraXPresenter> mPresenterProvider;

  public CameraXActivity_MembersInjector(Provider<CameraXPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CameraXActivity> create(Provider<CameraXPresenter> mPresenterProvider) {
    return new CameraXActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CameraXActivity instance) {
    // Provider.get() runs at each injection, so the presenter is obtained when the activity is
    // injected, not when the injector is built.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
