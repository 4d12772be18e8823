/*
 * Assembles KycRepositoryImpl from a UserRxService, a KYCRxService and a KycDataManager. The three
 * providers are fixed when the factory is built. Each get() goes through provideInstance, which
 * resolves them in that order and constructs a new repository. newKycRepositoryImpl offers the
 * same construction for callers that already hold the three objects.
 */
package com.melvevio.localeconomies.app.common.repository.kyc;

import com.melvevio.localeconomies.app.common.network.services.KYCRxService;
import com.melvevio.localeconomies.app.common.network.services.UserRxService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KycRepositoryImpl_Factory implements Factory<KycRepositoryImpl> {
  private final Provider<UserRxService> userServiceProvider;

  private final Provider<KYCRxService> kycRxServiceProvider;

  // Any Provider of KycDataManager fits here, including a KycDataManager_Factory, since a Dagger
  // Factory extends Provider.
  private final Provider<KycDataManager> kycDataManagerProvider;

  public KycRepositoryImpl_Factory(Provider<UserRxService> userServiceProvider,
      Provider<KYCRxService> kycRxServiceProvider,
      Provider<KycDataManager> kycDataManagerProvider) {
    this.userServiceProvider = userServiceProvider;
    this.kycRxServiceProvider = kycRxServiceProvider;
    this.kycDataManagerProvider = kycDataManagerProvider;
  }

  @Override
  public KycRepositoryImpl get() {
    return provideInstance(userServiceProvider, kycRxServiceProvider, kycDataManagerProvider);
  }

  public static KycRepositoryImpl provideInstance(Provider<UserRxService> userServiceProvider,
      Provider<KYCRxService> kycRxServiceProvider,
      Provider<KycDataManager> kycDataManagerProvider) {
    // If one provider throws, the later ones are not consulted and no repository is created; a
    // successful call always returns a new repository.
    return new KycRepositoryImpl(userServiceProvider.get(), kycRxServiceProvider.get(), kycDataManagerProvider.get());
  }

  public static KycRepositoryImpl_Factory create(Provider<UserRxService> userServiceProvider,
      Provider<KYCRxService> kycRxServiceProvider,
      Provider<KycDataManager> kycDataManagerProvider) {
    return new KycRepositoryImpl_Factory(userServiceProvider, kycRxServiceProvider, kycDataManagerProvider);
  }

  public static KycRepositoryImpl newKycRepositoryImpl(UserRxService userService,
      KYCRxService kycRxService, KycDataManager kycDataManager) {
    return new KycRepositoryImpl(userService, kycRxService, kycDataManager);
  }
}
