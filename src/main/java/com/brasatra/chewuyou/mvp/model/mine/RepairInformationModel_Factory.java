/*
 * Dagger factory for RepairInformationModel. get builds the model with a repository manager from
 * its provider, then fills mGson and mApplication through the static setters of
 * RepairInformationModel_MembersInjector. This matches the model's constructor-plus-field
 * injection. Each get call queries all three providers and produces a new object, so a single
 * shared model per ActivityScope depends on the code wrapping this factory. create and newInstance
 * are static entry points.
 */
package com.brasatra.chewuyou.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairInformationModel_Factory implements Factory<RepairInformationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RepairInformationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RepairInformationModel get() {
    // The object must exist before its package-private fields can be assigned. That is why
    // construction precedes the two setter calls.
    RepairInformationModel instance = new RepairInformationModel(repositoryManagerProvider.get());
    RepairInformationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RepairInformationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RepairInformationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RepairInformationModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor. mGson and mApplication remain null until something such as
   * RepairInformationModel_MembersInjector.injectMembers sets them.
   */
  public static RepairInformationModel newInstance(IRepositoryManager repositoryManager) {
    return new RepairInformationModel(repositoryManager);
  }
}
