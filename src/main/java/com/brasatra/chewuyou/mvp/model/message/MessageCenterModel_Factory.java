/*
 * Creates MessageCenterModel objects by calling its one-argument constructor with the repository
 * manager from the first provider, then assigning mGson and mApplication through
 * MessageCenterModel_MembersInjector. Every get produces a new model. create bundles the three
 * providers, and newInstance skips field injection entirely.
 */
package com.brasatra.chewuyou.mvp.model.message;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageCenterModel_Factory implements Factory<MessageCenterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MessageCenterModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MessageCenterModel get() {
    // The model must exist before its fields can be written; if any provider throws, get aborts
    // and no partially built model is returned.
    MessageCenterModel instance = new MessageCenterModel(repositoryManagerProvider.get());
    MessageCenterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MessageCenterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MessageCenterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MessageCenterModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MessageCenterModel newInstance(IRepositoryManager repositoryManager) {
    return new MessageCenterModel(repositoryManager);
  }
}
