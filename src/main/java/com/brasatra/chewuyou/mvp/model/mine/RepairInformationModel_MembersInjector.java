/*
 * Fills the injected fields of an existing RepairInformationModel. injectMembers draws one value
 * from each provider and routes it to the matching static setter. The setters write the
 * package-private fields directly, which is why this class shares the model's package.
 * RepairInformationModel_Factory invokes the same setters right after construction, so both paths
 * leave the model in the same state.
 */
package com.brasatra.chewuyou.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairInformationModel_MembersInjector
    implements MembersInjector<RepairInformationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RepairInformationModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RepairInformationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RepairInformationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RepairInformationModel instance) {
    // Gson is set first and Application second. Each call asks both providers again, so a second
    // call replaces the earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RepairInformationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RepairInformationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
