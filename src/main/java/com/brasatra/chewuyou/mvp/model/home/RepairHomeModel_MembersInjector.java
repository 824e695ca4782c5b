/*
 * Fills the Gson and Application fields of a RepairHomeModel that already exists. injectMembers
 * takes a value from each held provider and passes it to the two static setters.
 * RepairHomeModel_Factory also calls these setters directly, with values it gets itself.
 */
package com.brasatra.chewuyou.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairHomeModel_MembersInjector implements MembersInjector<RepairHomeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RepairHomeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RepairHomeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RepairHomeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call asks both providers again, so injecting the same instance twice may store different
   * objects if a provider does not cache.
   */
  @Override
  public void injectMembers(RepairHomeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly without a null check, so this class has to be in the same package as
   * RepairHomeModel.
   */
  public static void injectMGson(RepairHomeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RepairHomeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
