/*
 * Dagger factory for MyAccountModel. get builds the model with a repository manager from its
 * provider, then fills mGson and mApplication through the static setters of
 * MyAccountModel_MembersInjector. This mirrors the model's constructor-plus-field injection. Each
 * get call asks every provider again and returns a new object, so keeping one model per
 * ActivityScope is up to whatever wraps this factory. create and newInstance are static entry
 * points.
 */
package com.brasatra.chewuyou.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAccountModel_Factory implements Factory<MyAccountModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyAccountModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyAccountModel get() {
    // The instance must exist before its fields can be set, so construction comes first and the
    // two setter calls follow.
    MyAccountModel instance = new MyAccountModel(repositoryManagerProvider.get());
    MyAccountModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyAccountModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyAccountModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyAccountModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor only. mGson and mApplication stay null unless the caller injects them
   * afterwards, for example with MyAccountModel_MembersInjector.injectMembers.
   */
  public static MyAccountModel newInstance(IRepositoryManager repositoryManager) {
    return new MyAccountModel(repositoryManager);
  }
}
