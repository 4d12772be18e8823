/*
 * Builds ZoozBillingManagerImpl objects for Dagger from five providers. The static create method
 * wraps the providers in a factory. Its get method hands them to provideInstance, which resolves
 * each provider at that moment and passes the results to the constructor in a fixed order.
 * newZoozBillingManagerImpl skips the providers and takes dependencies that are already resolved.
 */
package com.melvevio.localeconomies.app.common.billing;

import com.melvevio.localeconomies.app.common.network.services.BillingService;
import com.melvevio.localeconomies.app.common.network.services.zooz.ZoozService;
import com.melvevio.localeconomies.app.common.remoteconfigs.RemoteConfigProvider;
import com.melvevio.localeconomies.app.common.utils.BaseSchedulerProvider;
import com.melvevio.localeconomies.app.common.zooz.ZoozPaymentStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZoozBillingManagerImpl_Factory implements Factory<ZoozBillingManagerImpl> {
  /**
   * Each field holds a provider rather than an instance, so no dependency is resolved until get is
   * called.
   */
  private final Provider<ZoozService> zoozServiceProvider;

  private final Provider<BillingService> billingServiceProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  private final Provider<ZoozPaymentStorage> zoozPaymentStorageProvider;

  public ZoozBillingManagerImpl_Factory(
      Provider<ZoozService> zoozServiceProvider,
      Provider<BillingService> billingServiceProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<ZoozPaymentStorage> zoozPaymentStorageProvider) {
    this.zoozServiceProvider = zoozServiceProvider;
    this.billingServiceProvider = billingServiceProvider;
    this.schedulerProvider = schedulerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.zoozPaymentStorageProvider = zoozPaymentStorageProvider;
  }

  @Override
  public ZoozBillingManagerImpl get() {
    // Each call resolves every provider again, so whether callers share one manager or get a new
    // one depends on how the providers are scoped.
    return provideInstance(
        zoozServiceProvider,
        billingServiceProvider,
        schedulerProvider,
        remoteConfigProvider,
        zoozPaymentStorageProvider);
  }

  public static ZoozBillingManagerImpl provideInstance(
      Provider<ZoozService> zoozServiceProvider,
      Provider<BillingService> billingServiceProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<ZoozPaymentStorage> zoozPaymentStorageProvider) {
    // The providers are resolved left to right, and their order must match the constructor's
    // parameter order: service, billing, scheduler, remote config, payment storage.
    return new ZoozBillingManagerImpl(
        zoozServiceProvider.get(),
        billingServiceProvider.get(),
        schedulerProvider.get(),
        remoteConfigProvider.get(),
        zoozPaymentStorageProvider.get());
  }

  /**
   * Only stores the providers; nothing is built until get runs.
   */
  public static ZoozBillingManagerImpl_Factory create(
      Provider<ZoozService> zoozServiceProvider,
      Provider<BillingService> billingServiceProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<ZoozPaymentStorage> zoozPaymentStorageProvider) {
    return new ZoozBillingManagerImpl_Factory(
        zoozServiceProvider,
        billingServiceProvider,
        schedulerProvider,
        remoteConfigProvider,
        zoozPaymentStorageProvider);
  }

  /**
   * Builds the manager directly from instances the caller has already resolved.
   */
  public static ZoozBillingManagerImpl newZoozBillingManagerImpl(
      ZoozService zoozService,
      BillingService billingService,
      BaseSchedulerProvider scheduler,
      RemoteConfigProvider remoteConfig,
      ZoozPaymentStorage zoozPaymentStorage) {
    return new ZoozBillingManagerImpl(
        zoozService, billingService, scheduler, remoteConfig, zoozPaymentStorage);
  }
}
