/*
 * Supplies RepairMineModel objects to Dagger. get() builds the model from the repository-manager
 * provider, then fills its Gson and Application fields using the static setters on
 * RepairMineModel_MembersInjector. Every provider is queried again on each get() call, so whether
 * callers share one model depends on how this factory is scoped where create() is used.
 * newInstance only runs the constructor.
 */
package com.brasatra.chewuyou.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairMineModel_Factory implements Factory<RepairMineModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RepairMineModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RepairMineModel get() {
    // The model must exist before its fields can be set, so construction comes first and field
    // injection follows on the returned instance.
    RepairMineModel instance = new RepairMineModel(repositoryManagerProvider.get());
    RepairMineModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RepairMineModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RepairMineModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RepairMineModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The instance returned here still has null mGson and mApplication; a caller that needs them
   * must set them afterwards.
   */
  public static RepairMineModel newInstance(IRepositoryManager repositoryManager) {
    return new RepairMineModel(repositoryManager);
  }
}
