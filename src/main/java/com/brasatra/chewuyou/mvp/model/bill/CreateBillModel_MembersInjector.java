/*
 * Writes a Gson and an Application into the package-level @Inject fields of a CreateBillModel that
 * already exists. injectMembers fetches from both providers each time it runs. The static setters
 * are shared with CreateBillModel_Factory, which passes in values it fetched itself. Direct field
 * writes work only because this class and the model share a package.
 */
package com.brasatra.chewuyou.mvp.model.bill;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateBillModel_MembersInjector implements MembersInjector<CreateBillModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CreateBillModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CreateBillModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CreateBillModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CreateBillModel instance) {
    // Same setter order as in the factory's get(): Gson first, then Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns without checking, so a null value from the provider is stored as is.
   */
  public static void injectMGson(CreateBillModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CreateBillModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
