/*
 * Fills the presenter field of MessageCenterItemFragment for Dagger. It holds a Provider of the
 * presenter, and injectMembers takes one presenter from it and stores it through the base
 * fragment's injector. create is a static factory with the same effect as the constructor.
 */
package com.brasatra.chewuyou.mvp.ui.fragment.message;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.brasatra.chewuyou.mvp.presenter.message.MessageCenterItemPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageCenterItemFragment_MembersInjector implements MembersInjector<MessageCenterItemFragment> {
  private final Provider<MessageCenterItemPresenter> mPresenterProvider;

  public MessageCenterItemFragment_MembersInjector(
      Provider<MessageCenterItemPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageCenterItemFragment> create(
      Provider<MessageCenterItemPresenter> mPresenterProvider) {
    return new MessageCenterItemFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageCenterItemFragment instance) {
    // A new get() runs on each injection, so the provider's scope decides whether the fragment
    // gets a fresh presenter or a shared one.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
