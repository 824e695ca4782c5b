/*
 * Supplies BillPayModel instances to Dagger by combining constructor injection with field
 * injection. get() passes the provided repository manager to the constructor and then assigns Gson
 * and Application through BillPayModel_MembersInjector. Each call pulls fresh values from every
 * provider and builds a new model. create only wraps the three providers in a factory.
 */
package com.brasatra.chewuyou.mvp.model.bill;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillPayModel_Factory implements Factory<BillPayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BillPayModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BillPayModel get() {
    // Constructor before setters: the static inject methods write into an existing object, so
    // nothing can be assigned until this line runs.
    BillPayModel instance = new BillPayModel(repositoryManagerProvider.get());
    BillPayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BillPayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BillPayModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BillPayModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model holds null Gson and Application references.
   */
  public static BillPayModel newInstance(IRepositoryManager repositoryManager) {
    return new BillPayModel(repositoryManager);
  }
}
