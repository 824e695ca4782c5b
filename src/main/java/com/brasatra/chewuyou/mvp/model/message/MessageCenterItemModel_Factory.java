/*
 * Supplies MessageCenterItemModel instances: get takes a repository manager from its provider,
 * calls the @Inject constructor, then sets mGson and mApplication through
 * MessageCenterItemModel_MembersInjector's static setters before returning. Every get builds a new
 * object, since nothing in this class caches it. create only stores the three providers for later
 * get calls.
 */
package com.brasatra.chewuyou.mvp.model.message;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageCenterItemModel_Factory implements Factory<MessageCenterItemModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MessageCenterItemModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MessageCenterItemModel get() {
    MessageCenterItemModel instance = new MessageCenterItemModel(repositoryManagerProvider.get());
    MessageCenterItemModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MessageCenterItemModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MessageCenterItemModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MessageCenterItemModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path: the returned model keeps null mGson and mApplication until something
   * injects them, so any code that reads those fields must not use this model before that.
   */
  public static MessageCenterItemModel newInstance(IRepositoryManager repositoryManager) {
    return new MessageCenterItemModel(repositoryManager);
  }
}
