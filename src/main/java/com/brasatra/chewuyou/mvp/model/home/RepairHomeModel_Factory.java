/*
 * Builds RepairHomeModel objects for Dagger. get() constructs one from the repository manager
 * provider, then fills its Gson and Application fields through the static setters of
 * RepairHomeModel_MembersInjector. The three providers are kept from construction and asked again
 * on every get(), so each call returns a new model. newInstance builds the model but leaves field
 * filling to whoever calls it.
 */
package com.brasatra.chewuyou.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for {@link RepairHomeModel} instances.
 */
public final class RepairHomeModel_Factory implements Factory<RepairHomeModel> {
  /**
   * Asked once per get(); its value is the sole constructor argument of RepairHomeModel.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RepairHomeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RepairHomeModel get() {
    // The object must exist before its fields can be set, so construction comes before the two
    // injector calls and cannot follow them.
    RepairHomeModel instance = new RepairHomeModel(repositoryManagerProvider.get());
    RepairHomeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RepairHomeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RepairHomeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RepairHomeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Sets only the repository manager; mGson and mApplication are left for the caller to inject
   * afterwards.
   */
  public static RepairHomeModel newInstance(IRepositoryManager repositoryManager) {
    return new RepairHomeModel(repositoryManager);
  }
}
