/*
 * Creates CouponDetailsModel objects for the dependency graph. get() constructs one with the
 * repository manager, then injects Gson and Application through
 * CouponDetailsModel_MembersInjector's static setters. Because the providers are asked again on
 * each get(), every call returns a separate model.
 */
package com.brasatra.chewuyou.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponDetailsModel_Factory implements Factory<CouponDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CouponDetailsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CouponDetailsModel get() {
    // The instance must exist before its fields can be assigned, so construction comes first and
    // mGson and mApplication stay null until the next two lines.
    CouponDetailsModel instance = newInstance(repositoryManagerProvider.get());
    CouponDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CouponDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CouponDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CouponDetailsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only; fields are left for the caller to inject.
   */
  public static CouponDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new CouponDetailsModel(repositoryManager);
  }
}
