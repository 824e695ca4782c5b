/*
 * Completes field injection on an existing MessageCenterItemModel by fetching Gson, then
 * Application, from the stored providers and assigning them through two static setters. Those
 * setters are public so that MessageCenterItemModel_Factory can reuse them without constructing an
 * injector.
 */
package com.brasatra.chewuyou.mvp.model.message;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageCenterItemModel_MembersInjector implements MembersInjector<MessageCenterItemModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MessageCenterItemModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MessageCenterItemModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MessageCenterItemModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MessageCenterItemModel instance) {
    // Each call queries the providers again, so injecting the same model twice overwrites both
    // fields with whatever the providers return at that moment.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MessageCenterItemModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MessageCenterItemModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
