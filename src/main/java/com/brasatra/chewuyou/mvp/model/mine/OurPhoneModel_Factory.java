/*
 * Dagger factory for OurPhoneModel. get builds the model with a repository manager taken from its
 * provider, then assigns mGson and mApplication through the static setters of
 * OurPhoneModel_MembersInjector. Each get call queries the providers again and returns a new
 * object, so any ActivityScope caching happens outside this class. create wraps three providers,
 * and newInstance runs only the constructor.
 */
package com.brasatra.chewuyou.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OurPhoneModel_Factory implements Factory<OurPhoneModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OurPhoneModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OurPhoneModel get() {
    // The repository manager is required at construction because phone reads it from BaseModel.
    // The two fields are set only afterwards.
    OurPhoneModel instance = new OurPhoneModel(repositoryManagerProvider.get());
    OurPhoneModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OurPhoneModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OurPhoneModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OurPhoneModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication are null. Its phone call still works, because
   * that call uses only the repository manager.
   */
  public static OurPhoneModel newInstance(IRepositoryManager repositoryManager) {
    return new OurPhoneModel(repositoryManager);
  }
}
