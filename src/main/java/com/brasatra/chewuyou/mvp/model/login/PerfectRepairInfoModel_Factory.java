/*
 * Creates PerfectRepairInfoModel instances. Each get() builds the model from the
 * repository-manager provider, then fills Gson and Application through
 * PerfectRepairInfoModel_MembersInjector's static setters. This class only holds the three
 * providers and keeps no instance itself. Whether repeated calls share a model therefore depends
 * entirely on what wraps the providers passed to create.
 */
package com.brasatra.chewuyou.mvp.model.login;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerfectRepairInfoModel_Factory implements Factory<PerfectRepairInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PerfectRepairInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PerfectRepairInfoModel get() {
    // Constructor injection must finish before the field setters can run, because they write into
    // this instance.
    PerfectRepairInfoModel instance = new PerfectRepairInfoModel(repositoryManagerProvider.get());
    PerfectRepairInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PerfectRepairInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that keeps the providers for later get() calls. Nothing is read from them
   * yet.
   */
  public static PerfectRepairInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PerfectRepairInfoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model with only its constructor dependency, so both injected fields remain null
   * until something else sets them.
   */
  public static PerfectRepairInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new PerfectRepairInfoModel(repositoryManager);
  }
}
