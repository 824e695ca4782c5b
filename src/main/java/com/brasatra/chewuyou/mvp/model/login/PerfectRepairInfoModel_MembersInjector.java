/*
 * Fills PerfectRepairInfoModel's package-private Gson and Application fields. injectMembers
 * handles an already built instance in one step, and the static injectMGson and injectMApplication
 * are the same writes that PerfectRepairInfoModel_Factory uses right after construction.
 */
package com.brasatra.chewuyou.mvp.model.login;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerfectRepairInfoModel_MembersInjector implements MembersInjector<PerfectRepairInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PerfectRepairInfoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PerfectRepairInfoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PerfectRepairInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PerfectRepairInfoModel instance) {
    // Each provider is read at injection time, so a later injectMembers call on the same instance
    // overwrites both fields with fresh results.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PerfectRepairInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PerfectRepairInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
