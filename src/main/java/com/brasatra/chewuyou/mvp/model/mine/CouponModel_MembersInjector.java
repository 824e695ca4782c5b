/*
 * Fills the Gson and Application fields of a CouponModel, either from stored providers in
 * injectMembers or from given values via static setters used by CouponModel_Factory. Same-package
 * access allows direct assignment.
 */
package com.brasatra.chewuyou.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponModel_MembersInjector implements MembersInjector<CouponModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CouponModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CouponModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CouponModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CouponModel instance) {
    // Both providers are read on each call, Gson first; calling again overwrites the fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CouponModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * No null check: passing null clears the field.
   */
  public static void injectMApplication(CouponModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
