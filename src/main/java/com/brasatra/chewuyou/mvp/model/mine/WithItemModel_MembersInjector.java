/*
 * Sets the mGson and mApplication fields of an existing WithItemModel. injectMembers reads both
 * providers and hands the values to the static setters, which WithItemModel_Factory also calls
 * directly. The setters write package-private fields, which ties this class to the model's
 * package.
 */
package com.brasatra.chewuyou.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithItemModel_MembersInjector implements MembersInjector<WithItemModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WithItemModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WithItemModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WithItemModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WithItemModel instance) {
    // Both providers are read on every call, Gson first, so repeated injection replaces the
    // earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A direct assignment that replaces any prior value and stores null if null is passed.
   */
  public static void injectMGson(WithItemModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WithItemModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
