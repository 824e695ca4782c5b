/*
 * Creates RepairSuccessBillModel objects for Dagger in two steps. get() first calls the
 * constructor with the repository manager, then sets the Gson and Application fields through
 * RepairSuccessBillModel_MembersInjector. Every get() call queries all three providers again and
 * returns a new object, since the factory stores no instance.
 */
package com.brasatra.chewuyou.mvp.model.bill;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairSuccessBillModel_Factory implements Factory<RepairSuccessBillModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RepairSuccessBillModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RepairSuccessBillModel get() {
    // Field injection has to follow construction because the setters need an existing object to
    // write into.
    RepairSuccessBillModel instance = new RepairSuccessBillModel(repositoryManagerProvider.get());
    RepairSuccessBillModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RepairSuccessBillModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RepairSuccessBillModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RepairSuccessBillModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely, so mGson and mApplication stay null until other code sets
   * them.
   */
  public static RepairSuccessBillModel newInstance(IRepositoryManager repositoryManager) {
    return new RepairSuccessBillModel(repositoryManager);
  }
}
