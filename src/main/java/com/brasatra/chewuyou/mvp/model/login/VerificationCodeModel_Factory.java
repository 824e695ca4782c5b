/*
 * Builds a complete VerificationCodeModel: get constructs the model with the repository manager
 * from its provider, then sets mGson and mApplication through the members injector's static
 * setters. Each get call yields a new instance, since nothing here caches the result. create only
 * stores the three providers. newInstance performs constructor injection alone.
 */
package com.brasatra.chewuyou.mvp.model.login;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationCodeModel_Factory implements Factory<VerificationCodeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VerificationCodeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VerificationCodeModel get() {
    // The fields can only be written once the object exists, so construction comes first, then
    // Gson, then Application; if any provider throws, get fails and no half-built model is
    // returned.
    VerificationCodeModel instance = new VerificationCodeModel(repositoryManagerProvider.get());
    VerificationCodeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VerificationCodeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VerificationCodeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VerificationCodeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has null mGson and mApplication until something such as
   * VerificationCodeModel_MembersInjector fills them.
   */
  public static VerificationCodeModel newInstance(IRepositoryManager repositoryManager) {
    return new VerificationCodeModel(repositoryManager);
  }
}
