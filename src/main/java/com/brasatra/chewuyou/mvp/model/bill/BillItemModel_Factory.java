/*
 * Creates BillItemModel objects for Dagger. get() builds the model from the repository manager its
 * provider returns, then sets the Gson and Application fields through
 * BillItemModel_MembersInjector's static setters. Each get() call queries all three providers and
 * returns a new object, so sharing one model within the fragment scope depends on whatever wraps
 * this factory.
 */
package com.brasatra.chewuyou.mvp.model.bill;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillItemModel_Factory implements Factory<BillItemModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BillItemModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BillItemModel get() {
    // The instance must exist before its fields can be assigned, so the constructor runs first and
    // the two setters follow.
    BillItemModel instance = new BillItemModel(repositoryManagerProvider.get());
    BillItemModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BillItemModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BillItemModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BillItemModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model built by the constructor alone; mGson and mApplication stay null until
   * something injects them.
   */
  public static BillItemModel newInstance(IRepositoryManager repositoryManager) {
    return new BillItemModel(repositoryManager);
  }
}
