/*
 * Produces BillSuccessModel objects. get() runs the constructor with the provided repository
 * manager and then injects Gson and Application through BillSuccessModel_MembersInjector's static
 * setters. Every get() call fetches from all three providers and returns a separate model, so any
 * reuse comes from the surrounding scoped binding. create simply stores the providers.
 */
package com.brasatra.chewuyou.mvp.model.bill;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillSuccessModel_Factory implements Factory<BillSuccessModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BillSuccessModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BillSuccessModel get() {
    // Field setters need a constructed object, hence this line first; the two injections below may
    // then run in either order, since neither reads the other.
    BillSuccessModel instance = new BillSuccessModel(repositoryManagerProvider.get());
    BillSuccessModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BillSuccessModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BillSuccessModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BillSuccessModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path: the result has no Gson or Application until injected separately.
   */
  public static BillSuccessModel newInstance(IRepositoryManager repositoryManager) {
    return new BillSuccessModel(repositoryManager);
  }
}
