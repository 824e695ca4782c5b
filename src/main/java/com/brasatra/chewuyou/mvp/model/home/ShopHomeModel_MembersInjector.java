/*
 * Sets the Gson and Application fields of a ShopHomeModel that already exists. injectMembers gets
 * one value from each provider it holds and calls the static setters. ShopHomeModel_Factory calls
 * those setters too, with values it gets itself.
 */
package com.brasatra.chewuyou.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopHomeModel_MembersInjector implements MembersInjector<ShopHomeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopHomeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShopHomeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShopHomeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Reads both providers on every call, so injecting again may put different instances into the
   * fields.
   */
  @Override
  public void injectMembers(ShopHomeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field assignment, which relies on package access to ShopHomeModel.mGson.
   */
  public static void injectMGson(ShopHomeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShopHomeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
