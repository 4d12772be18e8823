/*
 * Builds KYCFlowPresenter objects from a KycRepository and a KycDataManager. The constructor or
 * create stores the two providers, and get passes them to provideInstance, which calls get() on
 * each and hands the results to the presenter constructor. newKYCFlowPresenter builds the same
 * presenter from values already in hand, with no providers involved.
 */
package com.melvevio.localeconomies.app.kyc.flowRapper;

import com.melvevio.localeconomies.app.common.repository.kyc.KycDataManager;
import com.melvevio.localeconomies.app.common.repository.kyc.KycRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KYCFlowPresenter_Factory implements Factory<KYCFlowPresenter> {
  private final Provider<KycRepository> kycRepositoryProvider;

  private final Provider<KycDataManager> kycDataManagerProvider;

  public KYCFlowPresenter_Factory(Provider<KycRepository> kycRepositoryProvider,
      Provider<KycDataManager> kycDataManagerProvider) {
    this.kycRepositoryProvider = kycRepositoryProvider;
    this.kycDataManagerProvider = kycDataManagerProvider;
  }

  @Override
  public KYCFlowPresenter get() {
    // A new presenter comes back on every call. Any sharing of the repository or data manager
    // depends only on how their providers are scoped.
    return provideInstance(kycRepositoryProvider, kycDataManagerProvider);
  }

  public static KYCFlowPresenter provideInstance(
      Provider<KycRepository> kycRepositoryProvider,
      Provider<KycDataManager> kycDataManagerProvider) {
    // Java evaluates arguments left to right, so the repository is obtained before the data
    // manager.
    return new KYCFlowPresenter(kycRepositoryProvider.get(), kycDataManagerProvider.get());
  }

  public static KYCFlowPresenter_Factory create(Provider<KycRepository> kycRepositoryProvider,
      Provider<KycDataManager> kycDataManagerProvider) {
    return new KYCFlowPresenter_Factory(kycRepositoryProvider, kycDataManagerProvider);
  }

  /**
   * Skips the providers entirely. Callers must supply both collaborators themselves, and no null
   * check is made here.
   */
  public static KYCFlowPresenter newKYCFlowPresenter(KycRepository kycRepository,
      KycDataManager kycDataManager) {
    return new KYCFlowPresenter(kycRepository, kycDataManager);
  }
}
