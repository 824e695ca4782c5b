/*
 * Sets the Gson and Application fields of a RepairSuccessBillModel that has already been
 * constructed. injectMembers queries each provider once per call and delegates to the static
 * setters, which RepairSuccessBillModel_Factory also calls directly after construction.
 */
package com.brasatra.chewuyou.mvp.model.bill;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairSuccessBillModel_MembersInjector implements MembersInjector<RepairSuccessBillModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RepairSuccessBillModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RepairSuccessBillModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RepairSuccessBillModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RepairSuccessBillModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class has to stay in the model's package; a
   * null argument is stored as it is.
   */
  public static void injectMGson(RepairSuccessBillModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RepairSuccessBillModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
