/*
 * Creates PersonInformationModel instances. Each get() passes the repository manager to the
 * constructor and then sets Gson and Application through PersonInformationModel_MembersInjector.
 * The factory stores only providers and re-reads them every time, so it caches no model.
 * newInstance offers constructor-only creation when the injected fields are not needed at once.
 */
package com.brasatra.chewuyou.mvp.model.login;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonInformationModel_Factory implements Factory<PersonInformationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PersonInformationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PersonInformationModel get() {
    // Construction precedes field injection because the setters operate on this specific object.
    PersonInformationModel instance = new PersonInformationModel(repositoryManagerProvider.get());
    PersonInformationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PersonInformationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Captures the providers for later. Calling create does not trigger any provider.
   */
  public static PersonInformationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PersonInformationModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has null mGson and mApplication, since no field setter runs here.
   */
  public static PersonInformationModel newInstance(IRepositoryManager repositoryManager) {
    return new PersonInformationModel(repositoryManager);
  }
}
