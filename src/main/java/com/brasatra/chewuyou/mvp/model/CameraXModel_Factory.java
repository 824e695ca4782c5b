/*
 * Dagger factory that builds CameraXModel. get() first runs constructor injection with the
 * repository manager, then fills the two @Inject fields through CameraXModel_MembersInjector. The
 * providers are asked again on every get(), so whether values are shared depends on how those
 * providers are scoped, not on this class.
 */
package com.brasatra.chewuyou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraXModel_Factory implements Factory<CameraXModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CameraXModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CameraXModel get() {
    // The instance must exist before field injection can run, so the constructor comes first, and
    // both fields stay null until the next two lines.
    CameraXModel instance = new CameraXModel(repositoryManagerProvider.get());
    CameraXModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CameraXModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CameraXModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CameraXModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, so mGson and mApplication stay null unless a members injector is
   * applied afterwards.
   */
  public static CameraXModel newInstance(IRepositoryManager repositoryManager) {
    return new CameraXModel(repositoryManager);
  }
}
