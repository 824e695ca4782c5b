/*
 * Supplies ShopInformationModel objects to Dagger. get() runs the constructor with a repository
 * manager taken from its provider, then sets Gson and Application through
 * ShopInformationModel_MembersInjector. Each get() call pulls fresh values from all three
 * providers. newInstance builds the model alone and leaves its fields unset.
 */
package com.brasatra.chewuyou.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopInformationModel_Factory implements Factory<ShopInformationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopInformationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShopInformationModel get() {
    // The constructor needs only the repository manager, so the other two dependencies have to be
    // set on the object after it exists.
    ShopInformationModel instance = new ShopInformationModel(repositoryManagerProvider.get());
    ShopInformationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShopInformationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShopInformationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShopInformationModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication are still null until a caller assigns them.
   */
  public static ShopInformationModel newInstance(IRepositoryManager repositoryManager) {
    return new ShopInformationModel(repositoryManager);
  }
}
