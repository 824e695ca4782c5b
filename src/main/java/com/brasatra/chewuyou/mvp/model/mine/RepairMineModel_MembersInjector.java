/*
 * Fills the mGson and mApplication fields of a RepairMineModel that already exists, drawing each
 * value from its provider. The static setters assign the package-private fields directly, which
 * only works because this class shares the model's package. RepairMineModel_Factory also calls
 * these setters after it constructs a model.
 */
package com.brasatra.chewuyou.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairMineModel_MembersInjector implements MembersInjector<RepairMineModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RepairMineModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RepairMineModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RepairMineModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call asks both providers again, Gson first and then Application, so a second call on the
   * same model replaces both fields.
   */
  @Override
  public void injectMembers(RepairMineModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Overwrites whatever the field held, null included, with no check on the argument.
   */
  public static void injectMGson(RepairMineModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RepairMineModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
