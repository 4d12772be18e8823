/*
 * Builds PayAmountPresenter instances for dependency injection from six Provider objects that the
 * factory holds. get() hands the stored providers to the static provideInstance, which calls get()
 * on each provider once, in constructor-argument order, and passes the results to the presenter
 * constructor. Every call therefore yields a new presenter, though whether its dependencies are
 * shared depends on what each provider returns. create() wraps a set of providers in a factory,
 * and newPayAmountPresenter() builds a presenter from values the caller has already resolved.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v3.amount;

import android.content.Context;

import com.melvevio.localeconomies.app.common.remoteconfigs.RemoteConfigProvider;
import com.melvevio.localeconomies.app.common.repository.kyc.KycDataManager;
import com.melvevio.localeconomies.app.common.rewards.cashback.CashbackManager;
import com.melvevio.localeconomies.app.pay.paymentmethods.PayMethodResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayAmountPresenter_Factory implements Factory<PayAmountPresenter> {
  /**
   * The providers are stored unresolved, so nothing is looked up until get() runs and each
   * presenter receives whatever the providers return at that moment.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PayAmountInteractor> interactorProvider;

  private final Provider<PayMethodResolver> payMethodResolverProvider;

  private final Provider<KycDataManager> kycDataManagerProvider;

  private final Provider<CashbackManager> cashbackManagerProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  public PayAmountPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<PayAmountInteractor> interactorProvider,
      Provider<PayMethodResolver> payMethodResolverProvider,
      Provider<KycDataManager> kycDataManagerProvider,
      Provider<CashbackManager> cashbackManagerProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    this.contextProvider = contextProvider;
    this.interactorProvider = interactorProvider;
    this.payMethodResolverProvider = payMethodResolverProvider;
    this.kycDataManagerProvider = kycDataManagerProvider;
    this.cashbackManagerProvider = cashbackManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  /**
   * Delegates to the static provideInstance so the instance path and the static path share one
   * construction routine.
   */
  @Override
  public PayAmountPresenter get() {
    return provideInstance(
        contextProvider,
        interactorProvider,
        payMethodResolverProvider,
        kycDataManagerProvider,
        cashbackManagerProvider,
        remoteConfigProvider);
  }

  public static PayAmountPresenter provideInstance(
      Provider<Context> contextProvider,
      Provider<PayAmountInteractor> interactorProvider,
      Provider<PayMethodResolver> payMethodResolverProvider,
      Provider<KycDataManager> kycDataManagerProvider,
      Provider<CashbackManager> cashbackManagerProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    // Each provider is asked once per call, left to right. If any provider throws, the exception
    // propagates and no presenter is created.
    return new PayAmountPresenter(
        contextProvider.get(),
        interactorProvider.get(),
        payMethodResolverProvider.get(),
        kycDataManagerProvider.get(),
        cashbackManagerProvider.get(),
        remoteConfigProvider.get());
  }

  /**
   * Only wraps the providers in a new factory; no instance is cached here.
   */
  public static PayAmountPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<PayAmountInteractor> interactorProvider,
      Provider<PayMethodResolver> payMethodResolverProvider,
      Provider<KycDataManager> kycDataManagerProvider,
      Provider<CashbackManager> cashbackManagerProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    return new PayAmountPresenter_Factory(
        contextProvider,
        interactorProvider,
        payMethodResolverProvider,
        kycDataManagerProvider,
        cashbackManagerProvider,
        remoteConfigProvider);
  }

  /**
   * Skips the Provider layer entirely, so the caller must supply every argument already resolved.
   */
  public static PayAmountPresenter newPayAmountPresenter(Context context,
      PayAmountInteractor interactor, PayMethodResolver payMethodResolver,
      KycDataManager kycDataManager, CashbackManager cashbackManager,
      RemoteConfigProvider configProvider) {
    return new PayAmountPresenter(context, interactor, payMethodResolver, kycDataManager, cashbackManager, configProvider);
  }
}
