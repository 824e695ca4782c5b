package com.brasatra.chewuyou.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects mGson and mApplication into an already built CouponBuyModel. It pulls one value from
 * each provider per call.
 */
public final class CouponBuyModel_MembersInjector implements MembersInjector<CouponBuyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CouponBuyModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CouponBuyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CouponBuyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CouponBuyModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so keep the field non-private and the class in this package.
   */
  public static void injectMGson(CouponBuyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CouponBuyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
