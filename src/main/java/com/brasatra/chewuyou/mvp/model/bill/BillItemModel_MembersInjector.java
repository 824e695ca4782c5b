/*
 * Fills the package-level @Inject fields of an already constructed BillItemModel with a Gson and
 * an Application taken from providers. injectMembers fetches both values on every call. The static
 * setters let the factory assign values it has just fetched without building an injector object.
 * They write straight into the fields, which only works because this class shares the model's
 * package.
 */
package com.brasatra.chewuyou.mvp.model.bill;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillItemModel_MembersInjector implements MembersInjector<BillItemModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BillItemModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BillItemModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BillItemModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BillItemModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment with no check, so a null from the provider leaves the field null.
   */
  public static void injectMGson(BillItemModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BillItemModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
