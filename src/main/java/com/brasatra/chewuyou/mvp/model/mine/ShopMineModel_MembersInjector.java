/*
 * Sets the package-private mGson and mApplication fields of a ShopMineModel from two providers.
 * The static setters are shared with ShopMineModel_Factory, and injectMembers reads both providers
 * on each call before delegating to them. Because the fields are written directly, this class must
 * stay in the model's package.
 */
package com.brasatra.chewuyou.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopMineModel_MembersInjector implements MembersInjector<ShopMineModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopMineModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShopMineModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShopMineModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShopMineModel instance) {
    // Gson is set before Application. Calling this again on the same model replaces both with new
    // provider values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the given value without checks, so passing null clears the field.
   */
  public static void injectMGson(ShopMineModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShopMineModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
