/*
 * Sets the two @Inject fields on a BillSuccessModel that already exists. injectMembers draws one
 * value from each provider per call. The static setters also serve the factory, which hands them
 * values it fetched itself. Writing the fields directly only compiles because this class shares
 * the model's package.
 */
package com.brasatra.chewuyou.mvp.model.bill;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillSuccessModel_MembersInjector implements MembersInjector<BillSuccessModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BillSuccessModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BillSuccessModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BillSuccessModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BillSuccessModel instance) {
    // Calls the same static setters the factory uses, so both injection paths assign the fields
    // the same way.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment, unchecked; a null argument leaves the field null.
   */
  public static void injectMGson(BillSuccessModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BillSuccessModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
