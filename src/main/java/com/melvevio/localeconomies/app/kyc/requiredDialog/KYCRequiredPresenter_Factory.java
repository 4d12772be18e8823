/*
 * Builds KYCRequiredPresenter objects from a Context, the current user state, a KycDataManager and
 * a KYCRequiredType. The constructor or create stores the four providers, and get passes them all
 * to provideInstance. That method calls get() on each provider and gives the results to the
 * presenter constructor. newKYCRequiredPresenter skips the providers and takes the four values
 * directly.
 */
package com.melvevio.localeconomies.app.kyc.requiredDialog;

import android.content.Context;

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.repository.kyc.KycDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KYCRequiredPresenter_Factory implements Factory<KYCRequiredPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<CurrentUserState> currentUserStateProvider;

  private final Provider<KycDataManager> kycDataManagerProvider;

  /**
   * The type each presenter is built with comes from this provider, so it is fixed when the
   * presenter is constructed.
   */
  private final Provider<KYCRequiredType> kycRequiredTypeProvider;

  public KYCRequiredPresenter_Factory(Provider<Context> contextProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<KycDataManager> kycDataManagerProvider,
      Provider<KYCRequiredType> kycRequiredTypeProvider) {
    this.contextProvider = contextProvider;
    this.currentUserStateProvider = currentUserStateProvider;
    this.kycDataManagerProvider = kycDataManagerProvider;
    this.kycRequiredTypeProvider = kycRequiredTypeProvider;
  }

  @Override
  public KYCRequiredPresenter get() {
    // A new presenter is built on every get(). Nothing here keeps the previous one.
    return provideInstance(contextProvider, currentUserStateProvider, kycDataManagerProvider, kycRequiredTypeProvider);
  }

  public static KYCRequiredPresenter provideInstance(Provider<Context> contextProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<KycDataManager> kycDataManagerProvider,
      Provider<KYCRequiredType> kycRequiredTypeProvider) {
    // Arguments are evaluated left to right, so the providers are asked in the order context,
    // current user state, data manager, required type. An exception from any one of them stops
    // construction before the later providers are called.
    return new KYCRequiredPresenter(contextProvider.get(), currentUserStateProvider.get(), kycDataManagerProvider.get(), kycRequiredTypeProvider.get());
  }

  public static KYCRequiredPresenter_Factory create(Provider<Context> contextProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<KycDataManager> kycDataManagerProvider,
      Provider<KYCRequiredType> kycRequiredTypeProvider) {
    return new KYCRequiredPresenter_Factory(contextProvider, currentUserStateProvider, kycDataManagerProvider, kycRequiredTypeProvider);
  }

  /**
   * Takes ready values and makes no provider calls and no null checks, so the caller is
   * responsible for all four arguments.
   */
  public static KYCRequiredPresenter newKYCRequiredPresenter(Context context,
      CurrentUserState currentUserState, KycDataManager kycDataManager,
      KYCRequiredType kycRequiredType) {
    return new KYCRequiredPresenter(context, currentUserState, kycDataManager, kycRequiredType);
  }
}
