/*
 * Supplies WithItemModel objects to Dagger. get() constructs the model from the repository-manager
 * provider, then sets Gson and Application through WithItemModel_MembersInjector's static setters.
 * Each get() asks every provider again, so sharing depends on the scope applied where create() is
 * used. newInstance skips field setting entirely.
 */
package com.brasatra.chewuyou.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithItemModel_Factory implements Factory<WithItemModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WithItemModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WithItemModel get() {
    // The fields are set only after the constructor returns, because the setters act on the
    // finished instance.
    WithItemModel instance = new WithItemModel(repositoryManagerProvider.get());
    WithItemModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WithItemModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WithItemModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WithItemModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * A caller using this path gets null mGson and mApplication unless it assigns them.
   */
  public static WithItemModel newInstance(IRepositoryManager repositoryManager) {
    return new WithItemModel(repositoryManager);
  }
}
