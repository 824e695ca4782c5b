/*
 * Builds ComprehensiveModel instances from three providers for the dependency graph. get() first
 * runs the constructor with the repository manager, then writes Gson and Application into the
 * model's fields through the members injector's static setters. A model returned by get()
 * therefore has every field filled, and each call creates a new instance. newInstance only runs
 * the constructor and leaves both fields null until something injects them.
 */
package com.brasatra.chewuyou.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComprehensiveModel_Factory implements Factory<ComprehensiveModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ComprehensiveModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each provider is resolved on every call, in constructor-then-fields order, because the fields
   * can only be written once the instance exists.
   */
  @Override
  public ComprehensiveModel get() {
    ComprehensiveModel instance = new ComprehensiveModel(repositoryManagerProvider.get());
    ComprehensiveModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ComprehensiveModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ComprehensiveModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ComprehensiveModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ComprehensiveModel newInstance(IRepositoryManager repositoryManager) {
    return new ComprehensiveModel(repositoryManager);
  }
}
