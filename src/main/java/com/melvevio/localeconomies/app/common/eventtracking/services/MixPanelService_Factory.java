/*
 * Dagger factory for MixPanelService that combines an application Context provider with a
 * first-referrer string provider. get and provideInstance read both providers on every call and
 * build a new service, which also fetches a Mixpanel instance each time. create wraps the
 * providers in a new factory, and newMixPanelService takes the values directly.
 */
package com.melvevio.localeconomies.app.common.eventtracking.services;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MixPanelService_Factory implements Factory<MixPanelService> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the first-referrer string that the service writes to the user profile at login.
   */
  private final Provider<String> firstReferrerProvider;

  public MixPanelService_Factory(
      Provider<Context> contextProvider, Provider<String> firstReferrerProvider) {
    this.contextProvider = contextProvider;
    this.firstReferrerProvider = firstReferrerProvider;
  }

  @Override
  public MixPanelService get() {
    return provideInstance(contextProvider, firstReferrerProvider);
  }

  public static MixPanelService provideInstance(
      Provider<Context> contextProvider, Provider<String> firstReferrerProvider) {
    return new MixPanelService(contextProvider.get(), firstReferrerProvider.get());
  }

  public static MixPanelService_Factory create(
      Provider<Context> contextProvider, Provider<String> firstReferrerProvider) {
    return new MixPanelService_Factory(contextProvider, firstReferrerProvider);
  }

  public static MixPanelService newMixPanelService(Context appContext, String firstReferrer) {
    return new MixPanelService(appContext, firstReferrer);
  }
}
