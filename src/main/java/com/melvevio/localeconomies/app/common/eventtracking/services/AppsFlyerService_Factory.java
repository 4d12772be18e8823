/*
 * Dagger Factory that builds AppsFlyerService from three providers. get() reads each provider
 * afresh and constructs a new service on every call. Each construction registers another
 * conversion listener with the SDK instance supplied. create() wraps the providers in a new
 * factory, and newAppsFlyerService takes already resolved values.
 */
package com.melvevio.localeconomies.app.common.eventtracking.services;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.melvevio.localeconomies.app.onboarding.newuser.NewUserLogicHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppsFlyerService_Factory implements Factory<AppsFlyerService> {
  private final Provider<Context> contextProvider;

  private final Provider<AppsFlyerLib> appsFlyerLibProvider;

  private final Provider<NewUserLogicHolder> newUserLogicHolderProvider;

  public AppsFlyerService_Factory(
      Provider<Context> contextProvider,
      Provider<AppsFlyerLib> appsFlyerLibProvider,
      Provider<NewUserLogicHolder> newUserLogicHolderProvider) {
    this.contextProvider = contextProvider;
    this.appsFlyerLibProvider = appsFlyerLibProvider;
    this.newUserLogicHolderProvider = newUserLogicHolderProvider;
  }

  @Override
  public AppsFlyerService get() {
    return provideInstance(contextProvider, appsFlyerLibProvider, newUserLogicHolderProvider);
  }

  public static AppsFlyerService provideInstance(
      Provider<Context> contextProvider,
      Provider<AppsFlyerLib> appsFlyerLibProvider,
      Provider<NewUserLogicHolder> newUserLogicHolderProvider) {
    // Providers are read in constructor-argument order: context, SDK, then the new-user holder.
    return new AppsFlyerService(
        contextProvider.get(), appsFlyerLibProvider.get(), newUserLogicHolderProvider.get());
  }

  public static AppsFlyerService_Factory create(
      Provider<Context> contextProvider,
      Provider<AppsFlyerLib> appsFlyerLibProvider,
      Provider<NewUserLogicHolder> newUserLogicHolderProvider) {
    return new AppsFlyerService_Factory(
        contextProvider, appsFlyerLibProvider, newUserLogicHolderProvider);
  }

  /**
   * Builds a service directly from the given values, with no provider lookups.
   */
  public static AppsFlyerService newAppsFlyerService(
      Context context,
      AppsFlyerLib appsFlyerLib,
      NewUserLogicHolder newUserLogicHolder) {
    return new AppsFlyerService(context, appsFlyerLib, newUserLogicHolder);
  }
}
