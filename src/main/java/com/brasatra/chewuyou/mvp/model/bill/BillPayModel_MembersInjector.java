/*
 * Assigns the Gson and Application fields of an existing BillPayModel. injectMembers asks both
 * providers for a value each time it runs. The static setters are the same ones the factory calls
 * after construction, so both paths fill the fields identically. Direct field access requires this
 * class to sit in the model's package.
 */
package com.brasatra.chewuyou.mvp.model.bill;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillPayModel_MembersInjector implements MembersInjector<BillPayModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BillPayModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BillPayModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BillPayModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BillPayModel instance) {
    // Gson is set before Application, matching the order the factory uses.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * No null check; whatever the provider returned, including null, becomes the field value.
   */
  public static void injectMGson(BillPayModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BillPayModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
