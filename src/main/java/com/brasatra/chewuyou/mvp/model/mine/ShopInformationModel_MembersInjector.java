/*
 * Sets the mGson and mApplication fields on an existing ShopInformationModel. It uses the instance
 * path through injectMembers, which reads the providers on every call, and static setters, which
 * the factory calls with values it already resolved. Writing the package-private fields directly
 * only works because this class shares the model's package.
 */
package com.brasatra.chewuyou.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopInformationModel_MembersInjector implements MembersInjector<ShopInformationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopInformationModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShopInformationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShopInformationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShopInformationModel instance) {
    // Provider values are read here, at injection time, not when the injector is created, so each
    // call may store different objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A plain field write that replaces any earlier value and accepts null.
   */
  public static void injectMGson(ShopInformationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShopInformationModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
