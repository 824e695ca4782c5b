/*
 * Injects Gson and Application into a MessageCenterModel that already exists. It uses the stored
 * providers in injectMembers, or the static setters when the caller already holds the values.
 * MessageCenterModel_Factory in this package relies on those setters, so their signatures must
 * stay in step with it.
 */
package com.brasatra.chewuyou.mvp.model.message;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageCenterModel_MembersInjector implements MembersInjector<MessageCenterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MessageCenterModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MessageCenterModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MessageCenterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MessageCenterModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MessageCenterModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Direct field write, so mApplication on MessageCenterModel must stay visible to this package
   * for this to compile.
   */
  public static void injectMApplication(MessageCenterModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
