package com.brasatra.chewuyou.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets mGson and mApplication on an existing MyCarModel. injectMembers takes one value from each
 * provider and routes it through the static setter for that field. The setters assign the
 * package-private fields directly, so this class must share the model's package.
 * MyCarModel_Factory uses them right after construction.
 */
public final class MyCarModel_MembersInjector implements MembersInjector<MyCarModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyCarModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyCarModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyCarModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyCarModel instance) {
    // Gson is assigned first, then Application. Calling this again fetches new values and
    // overwrites both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyCarModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyCarModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
