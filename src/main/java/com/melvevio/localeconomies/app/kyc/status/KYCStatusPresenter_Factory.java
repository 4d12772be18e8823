/*
 * Builds KYCStatusPresenter objects from a Context, the current user state and the KYC data
 * manager. get hands the three stored providers to provideInstance. provideInstance pulls one
 * value from each provider and passes them to the presenter constructor, so every get returns a
 * new presenter. create wraps the providers in a factory, while newKYCStatusPresenter takes values
 * that are already resolved.
 */
package com.melvevio.localeconomies.app.kyc.status;

import android.content.Context;

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.repository.kyc.KycDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only the providers and caches no presenter.
 */
public final class KYCStatusPresenter_Factory implements Factory<KYCStatusPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<CurrentUserState> currentUserStateProvider;

  private final Provider<KycDataManager> kycDataManagerProvider;

  public KYCStatusPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<KycDataManager> kycDataManagerProvider) {
    this.contextProvider = contextProvider;
    this.currentUserStateProvider = currentUserStateProvider;
    this.kycDataManagerProvider = kycDataManagerProvider;
  }

  @Override
  public KYCStatusPresenter get() {
    // A new presenter is built on every call; any reuse has to come from scoping outside this
    // factory.
    return provideInstance(contextProvider, currentUserStateProvider, kycDataManagerProvider);
  }

  public static KYCStatusPresenter provideInstance(
      Provider<Context> contextProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<KycDataManager> kycDataManagerProvider) {
    // The dependencies are resolved in constructor order (context, user state, data manager), and
    // each is resolved once per presenter.
    return new KYCStatusPresenter(
        contextProvider.get(), currentUserStateProvider.get(), kycDataManagerProvider.get());
  }

  public static KYCStatusPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<KycDataManager> kycDataManagerProvider) {
    return new KYCStatusPresenter_Factory(
        contextProvider, currentUserStateProvider, kycDataManagerProvider);
  }

  /**
   * Takes resolved objects instead of providers, so get is never called and the caller decides
   * where the values come from.
   */
  public static KYCStatusPresenter newKYCStatusPresenter(
      Context context,
      CurrentUserState currentUserState,
      KycDataManager kycDataManager) {
    return new KYCStatusPresenter(context, currentUserState, kycDataManager);
  }
}
