/*
 * Builds CouponPayModel instances from providers of the repository manager, Gson and Application.
 * get() constructs the model with the repository manager, then sets the two remaining fields
 * through the members injector's static setters. Every call therefore returns a new, fully filled
 * instance. newInstance runs only the constructor, so its result has null Gson and Application
 * until injection happens.
 */
package com.brasatra.chewuyou.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponPayModel_Factory implements Factory<CouponPayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CouponPayModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Fields can only be set after the constructor returns, which fixes the order of the three
   * provider calls.
   */
  @Override
  public CouponPayModel get() {
    CouponPayModel instance = new CouponPayModel(repositoryManagerProvider.get());
    CouponPayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CouponPayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CouponPayModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CouponPayModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CouponPayModel newInstance(IRepositoryManager repositoryManager) {
    return new CouponPayModel(repositoryManager);
  }
}
