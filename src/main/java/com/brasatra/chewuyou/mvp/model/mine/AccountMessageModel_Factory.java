/*
 * Builds AccountMessageModel instances for the dependency graph: get() calls the constructor with
 * the repository manager, then sets the Gson and Application fields through
 * AccountMessageModel_MembersInjector. The three providers are held for the factory's life and
 * queried once per get(), so each call yields a fresh, fully injected model.
 */
package com.brasatra.chewuyou.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountMessageModel_Factory implements Factory<AccountMessageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AccountMessageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AccountMessageModel get() {
    // Constructor injection must come first, because the field setters need an existing instance;
    // until the next two lines run, mGson and mApplication are null.
    AccountMessageModel instance = newInstance(repositoryManagerProvider.get());
    AccountMessageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AccountMessageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AccountMessageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AccountMessageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs without field injection; callers using this directly must set the fields
   * themselves.
   */
  public static AccountMessageModel newInstance(IRepositoryManager repositoryManager) {
    return new AccountMessageModel(repositoryManager);
  }
}
