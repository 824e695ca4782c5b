/*
 * Fills the two field-injected dependencies of an already-built ComprehensiveModel. injectMembers
 * takes one value from each provider and hands it to the static setters, which the factory also
 * calls directly. The setters can write the fields only because those fields have package access
 * and this class shares the model's package.
 */
package com.brasatra.chewuyou.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComprehensiveModel_MembersInjector implements MembersInjector<ComprehensiveModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ComprehensiveModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ComprehensiveModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ComprehensiveModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ComprehensiveModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns without any check, so a null from the provider leaves the field null.
   */
  public static void injectMGson(ComprehensiveModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ComprehensiveModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
