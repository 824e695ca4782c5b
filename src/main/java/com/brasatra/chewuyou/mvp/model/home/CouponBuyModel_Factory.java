package com.brasatra.chewuyou.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for CouponBuyModel. Every get() returns a new instance.
 */
public final class CouponBuyModel_Factory implements Factory<CouponBuyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CouponBuyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CouponBuyModel get() {
    // The constructor runs before field injection, so mGson and mApplication are still null inside
    // it.
    CouponBuyModel instance = new CouponBuyModel(repositoryManagerProvider.get());
    CouponBuyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CouponBuyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CouponBuyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CouponBuyModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the result carries only the repository manager.
   */
  public static CouponBuyModel newInstance(IRepositoryManager repositoryManager) {
    return new CouponBuyModel(repositoryManager);
  }
}
