/*
 * Gives a BillItemFragment its presenter: create wraps a presenter provider, and each
 * injectMembers call asks that provider for a value and writes it into the fragment's presenter
 * field through the base fragment's injector.
 */
package com.brasatra.chewuyou.mvp.ui.fragment.bill;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.brasatra.chewuyou.mvp.presenter.bill.BillItemPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class BillItemFragment_MembersInjector implements MembersInjector<BillItemFragment> {
  private final Provider<BillItemPresenter> mPresenterProvider;

  public BillItemFragment_MembersInjector(Provider<BillItemPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BillItemFragment> create(
      Provider<BillItemPresenter> mPresenterProvider) {
    return new BillItemFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BillItemFragment instance) {
    // A new get() happens on every call; whether it returns the same instance each time depends on
    // the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
