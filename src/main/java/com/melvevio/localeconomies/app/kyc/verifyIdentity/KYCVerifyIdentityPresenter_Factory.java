/*
 * Builds KYCVerifyIdentityPresenter objects from a Context, the KYC repository, the KYC data
 * manager, the current user state and a KycFlowType. get forwards the five stored providers to
 * provideInstance, which resolves each one once and calls the presenter constructor, so every get
 * returns a new presenter. create stores providers for later, and newKYCVerifyIdentityPresenter
 * takes resolved values. Unlike the module-based factory in this package, this path passes a flow
 * type and no fragment.
 */
package com.melvevio.localeconomies.app.kyc.verifyIdentity;

import android.content.Context;

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.repository.kyc.KycDataManager;
import com.melvevio.localeconomies.app.common.repository.kyc.KycRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KYCVerifyIdentityPresenter_Factory
    implements Factory<KYCVerifyIdentityPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<KycRepository> kycRepositoryProvider;

  private final Provider<KycDataManager> kycDataManagerProvider;

  private final Provider<CurrentUserState> currentUserStateProvider;

  /**
   * The flow type is supplied by a provider like the other dependencies, so it is fixed per
   * resolution and not read from the fragment.
   */
  private final Provider<KycFlowType> flowTypeProvider;

  public KYCVerifyIdentityPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<KycRepository> kycRepositoryProvider,
      Provider<KycDataManager> kycDataManagerProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<KycFlowType> flowTypeProvider) {
    this.contextProvider = contextProvider;
    this.kycRepositoryProvider = kycRepositoryProvider;
    this.kycDataManagerProvider = kycDataManagerProvider;
    this.currentUserStateProvider = currentUserStateProvider;
    this.flowTypeProvider = flowTypeProvider;
  }

  @Override
  public KYCVerifyIdentityPresenter get() {
    // No presenter is cached, so each call builds a new one.
    return provideInstance(
        contextProvider,
        kycRepositoryProvider,
        kycDataManagerProvider,
        currentUserStateProvider,
        flowTypeProvider);
  }

  public static KYCVerifyIdentityPresenter provideInstance(
      Provider<Context> contextProvider,
      Provider<KycRepository> kycRepositoryProvider,
      Provider<KycDataManager> kycDataManagerProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<KycFlowType> flowTypeProvider) {
    // Resolution order is context, repository, data manager, user state, flow type. This differs
    // from the module factory's order, so the two parameter lists cannot be swapped.
    return new KYCVerifyIdentityPresenter(
        contextProvider.get(),
        kycRepositoryProvider.get(),
        kycDataManagerProvider.get(),
        currentUserStateProvider.get(),
        flowTypeProvider.get());
  }

  public static KYCVerifyIdentityPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<KycRepository> kycRepositoryProvider,
      Provider<KycDataManager> kycDataManagerProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<KycFlowType> flowTypeProvider) {
    return new KYCVerifyIdentityPresenter_Factory(
        contextProvider,
        kycRepositoryProvider,
        kycDataManagerProvider,
        currentUserStateProvider,
        flowTypeProvider);
  }

  /**
   * Uses the same constructor and argument order as provideInstance, but skips providers entirely.
   */
  public static KYCVerifyIdentityPresenter newKYCVerifyIdentityPresenter(
      Context context,
      KycRepository kycRepository,
      KycDataManager kycDataManager,
      CurrentUserState currentUserState,
      KycFlowType kycFlowType) {
    return new KYCVerifyIdentityPresenter(
        context, kycRepository, kycDataManager, currentUserState, kycFlowType);
  }
}
