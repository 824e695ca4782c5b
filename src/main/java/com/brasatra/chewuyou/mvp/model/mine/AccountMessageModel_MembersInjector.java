/*
 * Sets the two package-visible injected fields of an AccountMessageModel, either from held
 * providers through injectMembers or directly through the static setters that the factory uses.
 * Being in the same package is what lets it write the fields without reflection.
 */
package com.brasatra.chewuyou.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountMessageModel_MembersInjector implements MembersInjector<AccountMessageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AccountMessageModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AccountMessageModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AccountMessageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AccountMessageModel instance) {
    // Each provider is queried once per call, in the order Gson then Application; calling this
    // again replaces both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AccountMessageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AccountMessageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
