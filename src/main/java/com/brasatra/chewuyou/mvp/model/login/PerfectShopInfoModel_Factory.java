/*
 * Hands out PerfectShopInfoModel instances. get() builds one from the repository manager, then
 * sets Gson and Application through PerfectShopInfoModel_MembersInjector. Providers are read fresh
 * on every get() and nothing is cached here. The static create and newInstance let callers either
 * keep providers for later or build a bare model directly.
 */
package com.brasatra.chewuyou.mvp.model.login;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerfectShopInfoModel_Factory implements Factory<PerfectShopInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PerfectShopInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PerfectShopInfoModel get() {
    // The model is constructed first because the field setters below need an existing object to
    // write into.
    PerfectShopInfoModel instance = new PerfectShopInfoModel(repositoryManagerProvider.get());
    PerfectShopInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PerfectShopInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only captures the three providers. No provider is called until get().
   */
  public static PerfectShopInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PerfectShopInfoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model carries null mGson and mApplication.
   */
  public static PerfectShopInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new PerfectShopInfoModel(repositoryManager);
  }
}
