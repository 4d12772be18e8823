/*
 * Produces a KYCVerifyIdentityPresenter by calling providePresenter on a stored module instance.
 * The presenter is built from the fragment itself, the current user state, a Context, the KYC
 * repository and the KYC data manager. get passes everything to provideInstance, which resolves
 * each provider once and hands the values to proxyProvidePresenter. proxyProvidePresenter calls
 * the module and rejects a null result. create stores the module and the providers, and nothing is
 * resolved until get runs.
 */
package com.melvevio.localeconomies.app.kyc.verifyIdentity;

import android.content.Context;

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.repository.kyc.KycDataManager;
import com.melvevio.localeconomies.app.common.repository.kyc.KycRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KYCVerifyIdentityFragmentModule_ProvidePresenterFactory
    implements Factory<KYCVerifyIdentityPresenter> {
  /**
   * The module is held as an object rather than a provider, because providePresenter is an
   * instance method on it.
   */
  private final KYCVerifyIdentityFragmentModule module;

  /**
   * The fragment is itself a dependency, so the presenter is tied to the fragment instance it is
   * built for.
   */
  private final Provider<KYCVerifyIdentityFragment> fragmentProvider;

  private final Provider<CurrentUserState> currentUserStateProvider;

  private final Provider<Context> contextProvider;

  private final Provider<KycRepository> kycRepositoryProvider;

  private final Provider<KycDataManager> kycDataManagerProvider;

  public KYCVerifyIdentityFragmentModule_ProvidePresenterFactory(
      KYCVerifyIdentityFragmentModule module,
      Provider<KYCVerifyIdentityFragment> fragmentProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<Context> contextProvider,
      Provider<KycRepository> kycRepositoryProvider,
      Provider<KycDataManager> kycDataManagerProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.currentUserStateProvider = currentUserStateProvider;
    this.contextProvider = contextProvider;
    this.kycRepositoryProvider = kycRepositoryProvider;
    this.kycDataManagerProvider = kycDataManagerProvider;
  }

  /**
   * Each call resolves the providers again and asks the module for a presenter; whether that
   * object is new depends on providePresenter.
   */
  @Override
  public KYCVerifyIdentityPresenter get() {
    return provideInstance(
        module,
        fragmentProvider,
        currentUserStateProvider,
        contextProvider,
        kycRepositoryProvider,
        kycDataManagerProvider);
  }

  public static KYCVerifyIdentityPresenter provideInstance(
      KYCVerifyIdentityFragmentModule module,
      Provider<KYCVerifyIdentityFragment> fragmentProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<Context> contextProvider,
      Provider<KycRepository> kycRepositoryProvider,
      Provider<KycDataManager> kycDataManagerProvider) {
    // Arguments are resolved in this order: fragment, user state, context, repository, data
    // manager. The order must match providePresenter's parameter list.
    return proxyProvidePresenter(
        module,
        fragmentProvider.get(),
        currentUserStateProvider.get(),
        contextProvider.get(),
        kycRepositoryProvider.get(),
        kycDataManagerProvider.get());
  }

  public static KYCVerifyIdentityFragmentModule_ProvidePresenterFactory create(
      KYCVerifyIdentityFragmentModule module,
      Provider<KYCVerifyIdentityFragment> fragmentProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<Context> contextProvider,
      Provider<KycRepository> kycRepositoryProvider,
      Provider<KycDataManager> kycDataManagerProvider) {
    return new KYCVerifyIdentityFragmentModule_ProvidePresenterFactory(
        module,
        fragmentProvider,
        currentUserStateProvider,
        contextProvider,
        kycRepositoryProvider,
        kycDataManagerProvider);
  }

  /**
   * Can be called with ready objects to run the module method directly, with the same null check.
   */
  public static KYCVerifyIdentityPresenter proxyProvidePresenter(
      KYCVerifyIdentityFragmentModule instance,
      KYCVerifyIdentityFragment fragment,
      CurrentUserState currentUserState,
      Context context,
      KycRepository kycRepository,
      KycDataManager kycDataManager) {
    // If providePresenter returns null, checkNotNull throws a NullPointerException with this
    // message, so callers never receive a null presenter.
    return Preconditions.checkNotNull(
        instance.providePresenter(
            fragment, currentUserState, context, kycRepository, kycDataManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
