/*
 * Dagger factory for MyCarModel. get constructs the model with a repository manager from its
 * provider, then sets mGson and mApplication through the static setters of
 * MyCarModel_MembersInjector. Every get call queries all three providers and yields a fresh
 * object, and any per-scope caching is left to the wrapper around this factory. newInstance runs
 * the constructor alone.
 */
package com.brasatra.chewuyou.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCarModel_Factory implements Factory<MyCarModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyCarModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyCarModel get() {
    // Construction must come before the two setter calls, which write into this live instance.
    MyCarModel instance = new MyCarModel(repositoryManagerProvider.get());
    MyCarModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyCarModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyCarModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyCarModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so both mGson and mApplication are null until a caller sets them.
   */
  public static MyCarModel newInstance(IRepositoryManager repositoryManager) {
    return new MyCarModel(repositoryManager);
  }
}
