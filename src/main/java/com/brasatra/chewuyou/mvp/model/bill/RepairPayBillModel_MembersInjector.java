/*
 * Fills the Gson and Application fields of a RepairPayBillModel that has already been constructed.
 * injectMembers reads each provider once per call and passes the values to the two static setters,
 * which the factory also calls directly. The setters store what they are given without any check,
 * so a null from a provider is stored as null.
 */
package com.brasatra.chewuyou.mvp.model.bill;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairPayBillModel_MembersInjector implements MembersInjector<RepairPayBillModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RepairPayBillModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RepairPayBillModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RepairPayBillModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RepairPayBillModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, which requires the field to be visible from this package.
   */
  public static void injectMGson(RepairPayBillModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RepairPayBillModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
