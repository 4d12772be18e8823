/*
 * Builds KYCUserDetailsValidator objects from the current user state, the KYC data manager and the
 * payment storage. get forwards the three stored providers to provideInstance, which resolves one
 * value from each and calls the validator constructor. Each get therefore yields a new validator.
 * create stores providers for later calls, and newKYCUserDetailsValidator skips providers and
 * takes ready values.
 */
package com.melvevio.localeconomies.app.kyc.verifyIdentity;

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.repository.kyc.KycDataManager;
import com.melvevio.localeconomies.app.common.zooz.ZoozPaymentStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Providers are kept unresolved, so nothing is fetched until get runs.
 */
public final class KYCUserDetailsValidator_Factory implements Factory<KYCUserDetailsValidator> {
  private final Provider<CurrentUserState> currentUserStateProvider;

  private final Provider<KycDataManager> kycDataManagerProvider;

  private final Provider<ZoozPaymentStorage> zoozPaymentStorageProvider;

  public KYCUserDetailsValidator_Factory(
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<KycDataManager> kycDataManagerProvider,
      Provider<ZoozPaymentStorage> zoozPaymentStorageProvider) {
    this.currentUserStateProvider = currentUserStateProvider;
    this.kycDataManagerProvider = kycDataManagerProvider;
    this.zoozPaymentStorageProvider = zoozPaymentStorageProvider;
  }

  @Override
  public KYCUserDetailsValidator get() {
    // Each call resolves all three providers again and builds a new validator.
    return provideInstance(
        currentUserStateProvider, kycDataManagerProvider, zoozPaymentStorageProvider);
  }

  public static KYCUserDetailsValidator provideInstance(
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<KycDataManager> kycDataManagerProvider,
      Provider<ZoozPaymentStorage> zoozPaymentStorageProvider) {
    // The resolution order is user state, data manager, then payment storage, which matches the
    // constructor's parameter order.
    return new KYCUserDetailsValidator(
        currentUserStateProvider.get(),
        kycDataManagerProvider.get(),
        zoozPaymentStorageProvider.get());
  }

  public static KYCUserDetailsValidator_Factory create(
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<KycDataManager> kycDataManagerProvider,
      Provider<ZoozPaymentStorage> zoozPaymentStorageProvider) {
    return new KYCUserDetailsValidator_Factory(
        currentUserStateProvider, kycDataManagerProvider, zoozPaymentStorageProvider);
  }

  /**
   * Uses the same constructor as provideInstance, but the caller supplies the objects directly.
   */
  public static KYCUserDetailsValidator newKYCUserDetailsValidator(
      CurrentUserState currentUserState,
      KycDataManager kycDataManager,
      ZoozPaymentStorage zoozPaymentStorage) {
    return new KYCUserDetailsValidator(currentUserState, kycDataManager, zoozPaymentStorage);
  }
}
