/*
 * Creates RepairInfoModel objects for Dagger. It does this in two stages: the constructor takes
 * the repository manager, then RepairInfoModel_MembersInjector's static setters fill the Gson and
 * Application fields. It holds three providers and asks each of them every time get() runs, so
 * every call builds a separate model. The static create and newInstance let callers build the
 * factory, or a bare model without injected fields.
 */
package com.brasatra.chewuyou.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for {@link RepairInfoModel} instances.
 */
public final class RepairInfoModel_Factory implements Factory<RepairInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RepairInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RepairInfoModel get() {
    // Construction has to come first because the two following setters write into this instance.
    RepairInfoModel instance = new RepairInfoModel(repositoryManagerProvider.get());
    RepairInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RepairInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RepairInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Argument order matches the constructor: repository manager, then Gson, then Application.
    return new RepairInfoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson and Application are not set here; a caller needs the members injector or the two setters
   * to fill them.
   */
  public static RepairInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new RepairInfoModel(repositoryManager);
  }
}
