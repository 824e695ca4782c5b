/*
 * Assigns the package-visible Gson and Application fields of a CouponDetailsModel, from held
 * providers in injectMembers or from supplied values through static setters that
 * CouponDetailsModel_Factory calls after construction.
 */
package com.brasatra.chewuyou.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponDetailsModel_MembersInjector implements MembersInjector<CouponDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CouponDetailsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CouponDetailsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CouponDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CouponDetailsModel instance) {
    // Each provider is read once per call, Gson before Application; running it again replaces both
    // values, and a throwing provider leaves the second field untouched.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CouponDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CouponDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
