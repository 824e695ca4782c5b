/*
 * Builds CreateBillModel objects for Dagger. get() passes the provided repository manager to the
 * constructor, then fills Gson and Application through CreateBillModel_MembersInjector. A new
 * model is built on every call with values freshly taken from each provider. create wraps the
 * three providers, and newInstance offers a constructor-only path with no field injection.
 */
package com.brasatra.chewuyou.mvp.model.bill;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateBillModel_Factory implements Factory<CreateBillModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CreateBillModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CreateBillModel get() {
    // Construction has to precede field injection because the static setters assign into this
    // instance.
    CreateBillModel instance = new CreateBillModel(repositoryManagerProvider.get());
    CreateBillModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CreateBillModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CreateBillModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CreateBillModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication null, since no injector runs on this path.
   */
  public static CreateBillModel newInstance(IRepositoryManager repositoryManager) {
    return new CreateBillModel(repositoryManager);
  }
}
