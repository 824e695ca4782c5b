/*
 * Produces ShopHomeModel objects for Dagger. It constructs each model with the repository manager,
 * then injects Gson and Application through ShopHomeModel_MembersInjector's static setters. get()
 * queries all three stored providers every time and always returns a new model. newInstance builds
 * a model whose Gson and Application are still to be injected.
 */
package com.brasatra.chewuyou.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for {@link ShopHomeModel} instances.
 */
public final class ShopHomeModel_Factory implements Factory<ShopHomeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopHomeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShopHomeModel get() {
    // Construction precedes injection, since the setters assign fields of this instance.
    ShopHomeModel instance = new ShopHomeModel(repositoryManagerProvider.get());
    ShopHomeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShopHomeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShopHomeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShopHomeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson and Application are not supplied here; they have to be set separately.
   */
  public static ShopHomeModel newInstance(IRepositoryManager repositoryManager) {
    return new ShopHomeModel(repositoryManager);
  }
}
