package com.brasatra.chewuyou.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns the two injected fields of an existing OurPhoneModel. injectMembers pulls one value from
 * each provider and hands it to the matching static setter. The setters write the package-private
 * fields directly, which ties this class to the model's package. OurPhoneModel_Factory calls these
 * setters right after building the object.
 */
public final class OurPhoneModel_MembersInjector implements MembersInjector<OurPhoneModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OurPhoneModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OurPhoneModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OurPhoneModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OurPhoneModel instance) {
    // Gson is set before Application. A repeated call fetches new provider values and replaces
    // both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(OurPhoneModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OurPhoneModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
