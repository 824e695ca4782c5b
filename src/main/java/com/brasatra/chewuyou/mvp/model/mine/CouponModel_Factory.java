/*
 * Makes CouponModel instances: get() runs the constructor with the repository manager, then sets
 * Gson and Application through CouponModel_MembersInjector. The providers are kept for the
 * factory's life and queried on every get(), so each call yields a new model.
 */
package com.brasatra.chewuyou.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponModel_Factory implements Factory<CouponModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CouponModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CouponModel get() {
    // Construction precedes field injection, since the setters need the object; both fields are
    // null until the following two lines run.
    CouponModel instance = newInstance(repositoryManagerProvider.get());
    CouponModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CouponModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CouponModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CouponModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds without fields; they remain null unless injected later.
   */
  public static CouponModel newInstance(IRepositoryManager repositoryManager) {
    return new CouponModel(repositoryManager);
  }
}
