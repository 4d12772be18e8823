/*
 * Dagger factory that builds FacebookAnalyticsService from an injected Context provider. get and
 * provideInstance ask the provider for a context on every call, so each call creates a new service
 * and a new logger. newFacebookAnalyticsService takes the context directly, and create wraps a
 * provider in a new factory.
 */
package com.melvevio.localeconomies.app.common.eventtracking.services;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookAnalyticsService_Factory implements Factory<FacebookAnalyticsService> {
  private final Provider<Context> contextProvider;

  public FacebookAnalyticsService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FacebookAnalyticsService get() {
    return provideInstance(contextProvider);
  }

  public static FacebookAnalyticsService provideInstance(Provider<Context> contextProvider) {
    return new FacebookAnalyticsService(contextProvider.get());
  }

  public static FacebookAnalyticsService_Factory create(Provider<Context> contextProvider) {
    return new FacebookAnalyticsService_Factory(contextProvider);
  }

  public static FacebookAnalyticsService newFacebookAnalyticsService(Context appContext) {
    return new FacebookAnalyticsService(appContext);
  }
}
