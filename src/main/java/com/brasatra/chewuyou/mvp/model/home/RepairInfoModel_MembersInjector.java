/*
 * Sets the Gson and Application fields of an existing RepairInfoModel. The injector instance reads
 * its two providers in injectMembers. The static setters do the field writes and are shared with
 * RepairInfoModel_Factory, which passes in values it got itself.
 */
package com.brasatra.chewuyou.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairInfoModel_MembersInjector implements MembersInjector<RepairInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RepairInfoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RepairInfoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RepairInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application; neither write depends on the other, and both providers are
   * queried on every call.
   */
  @Override
  public void injectMembers(RepairInfoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A direct field write, which needs package access to RepairInfoModel.mGson.
   */
  public static void injectMGson(RepairInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RepairInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
