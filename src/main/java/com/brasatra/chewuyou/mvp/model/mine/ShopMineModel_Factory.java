/*
 * Supplies ShopMineModel objects to Dagger. get() runs the constructor with a repository manager,
 * then sets Gson and Application through ShopMineModel_MembersInjector. All three providers are
 * read again on each call. newInstance returns a model that has only been constructed.
 */
package com.brasatra.chewuyou.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopMineModel_Factory implements Factory<ShopMineModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopMineModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShopMineModel get() {
    // Construction has to come first: the Gson and Application fields can only be set on an
    // existing instance.
    ShopMineModel instance = new ShopMineModel(repositoryManagerProvider.get());
    ShopMineModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShopMineModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShopMineModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShopMineModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Both mGson and mApplication remain null in the object returned here.
   */
  public static ShopMineModel newInstance(IRepositoryManager repositoryManager) {
    return new ShopMineModel(repositoryManager);
  }
}
