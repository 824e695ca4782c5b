/*
 * Sets Gson and Application on an existing CouponPayModel. injectMembers reads each provider once
 * and passes the value to a static setter; the factory calls those same setters directly after
 * construction. Direct field writes work because the fields are package-private and this class
 * lives in the model's package.
 */
package com.brasatra.chewuyou.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponPayModel_MembersInjector implements MembersInjector<CouponPayModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CouponPayModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CouponPayModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CouponPayModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CouponPayModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * No null check: whatever the provider returns, including null, is stored as is.
   */
  public static void injectMGson(CouponPayModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CouponPayModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
