/*
 * Fills RepairMainModel's @Inject fields on an existing instance. injectMembers asks both
 * providers and delegates to two static setters, which RepairMainModel_Factory also calls after
 * construction. The setters write package-private fields directly, so this class has to stay in
 * the model's package.
 */
package com.brasatra.chewuyou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairMainModel_MembersInjector implements MembersInjector<RepairMainModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RepairMainModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RepairMainModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RepairMainModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RepairMainModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns whatever value it receives, null included, and overwrites any earlier value.
   */
  public static void injectMGson(RepairMainModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RepairMainModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
