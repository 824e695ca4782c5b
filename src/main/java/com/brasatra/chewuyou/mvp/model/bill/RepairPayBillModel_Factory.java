/*
 * Builds RepairPayBillModel objects for Dagger. get() first passes the repository manager to the
 * constructor. It then sets the Gson and Application fields through
 * RepairPayBillModel_MembersInjector, so construction always comes before field injection. The
 * three providers are kept unchanged and queried again on every get() call, and the factory holds
 * no instance of its own.
 */
package com.brasatra.chewuyou.mvp.model.bill;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairPayBillModel_Factory implements Factory<RepairPayBillModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RepairPayBillModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RepairPayBillModel get() {
    RepairPayBillModel instance = new RepairPayBillModel(repositoryManagerProvider.get());
    RepairPayBillModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RepairPayBillModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RepairPayBillModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RepairPayBillModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, so mGson and mApplication stay unset until an injector fills them.
   */
  public static RepairPayBillModel newInstance(IRepositoryManager repositoryManager) {
    return new RepairPayBillModel(repositoryManager);
  }
}
