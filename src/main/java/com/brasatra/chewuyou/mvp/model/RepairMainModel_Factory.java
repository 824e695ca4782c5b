/*
 * Dagger factory for RepairMainModel. get() calls the @Inject constructor with the repository
 * manager, then sets mGson and mApplication through RepairMainModel_MembersInjector's static
 * methods. create() only wraps the providers, and newInstance() returns a constructor-only object.
 */
package com.brasatra.chewuyou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairMainModel_Factory implements Factory<RepairMainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RepairMainModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RepairMainModel get() {
    // Constructed first because the field setters need an instance; each get() builds a new object
    // and queries all three providers again.
    RepairMainModel instance = new RepairMainModel(repositoryManagerProvider.get());
    RepairMainModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RepairMainModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RepairMainModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RepairMainModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here, so both injected fields stay null on the returned model.
   */
  public static RepairMainModel newInstance(IRepositoryManager repositoryManager) {
    return new RepairMainModel(repositoryManager);
  }
}
