/*
 * Sets CameraXModel's @Inject fields on an instance that is already built. This happens through
 * injectMembers for any instance passed in, or through the static helpers that
 * CameraXModel_Factory calls. The direct field writes work because the fields are package-private
 * and this class sits in the same package.
 */
package com.brasatra.chewuyou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraXModel_MembersInjector implements MembersInjector<CameraXModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CameraXModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CameraXModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CameraXModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CameraXModel instance) {
    // Each provider is asked once per call, Gson is set before Application, and neither setter
    // checks for null.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CameraXModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CameraXModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
