/*
 * Builds PayAmountPresenter objects from an Android Context, the PayAmountInteractor, a
 * payment-method resolver, a payment manager and a KYC data manager. get delegates to
 * provideInstance, which resolves all five providers and calls the constructor. create wraps
 * providers for later use. newPayAmountPresenter builds a presenter directly from given values.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v2.amount;

import android.content.Context;

import com.melvevio.localeconomies.app.common.repository.kyc.KycDataManager;
import com.melvevio.localeconomies.app.common.utils.SeamlessPayManager;
import com.melvevio.localeconomies.app.pay.paymentmethods.PayMethodResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayAmountPresenter_Factory implements Factory<PayAmountPresenter> {
  private final Provider<Context> contextProvider;

  /**
   * The interactor is requested through the interface type, which PayAmountFragmentModule supplies
   * by wrapping PayAmountInteractorImpl.
   */
  private final Provider<PayAmountInteractor> interactorProvider;

  private final Provider<PayMethodResolver> payMethodResolverProvider;

  private final Provider<SeamlessPayManager> seamlessPayManagerProvider;

  private final Provider<KycDataManager> kycDataManagerProvider;

  public PayAmountPresenter_Factory(Provider<Context> contextProvider,
      Provider<PayAmountInteractor> interactorProvider,
      Provider<PayMethodResolver> payMethodResolverProvider,
      Provider<SeamlessPayManager> seamlessPayManagerProvider,
      Provider<KycDataManager> kycDataManagerProvider) {
    this.contextProvider = contextProvider;
    this.interactorProvider = interactorProvider;
    this.payMethodResolverProvider = payMethodResolverProvider;
    this.seamlessPayManagerProvider = seamlessPayManagerProvider;
    this.kycDataManagerProvider = kycDataManagerProvider;
  }

  @Override
  public PayAmountPresenter get() {
    // Each call builds a new presenter, and this factory caches nothing.
    return provideInstance(contextProvider, interactorProvider, payMethodResolverProvider, seamlessPayManagerProvider, kycDataManagerProvider);
  }

  public static PayAmountPresenter provideInstance(Provider<Context> contextProvider,
      Provider<PayAmountInteractor> interactorProvider,
      Provider<PayMethodResolver> payMethodResolverProvider,
      Provider<SeamlessPayManager> seamlessPayManagerProvider,
      Provider<KycDataManager> kycDataManagerProvider) {
    // The providers are resolved left to right in constructor order. A failure in one stops the
    // build before later providers are asked.
    return new PayAmountPresenter(contextProvider.get(), interactorProvider.get(), payMethodResolverProvider.get(), seamlessPayManagerProvider.get(), kycDataManagerProvider.get());
  }

  /**
   * Only stores the providers and calls none of them.
   */
  public static PayAmountPresenter_Factory create(Provider<Context> contextProvider,
      Provider<PayAmountInteractor> interactorProvider,
      Provider<PayMethodResolver> payMethodResolverProvider,
      Provider<SeamlessPayManager> seamlessPayManagerProvider,
      Provider<KycDataManager> kycDataManagerProvider) {
    return new PayAmountPresenter_Factory(contextProvider, interactorProvider, payMethodResolverProvider, seamlessPayManagerProvider, kycDataManagerProvider);
  }

  /**
   * Takes values that are already resolved, so no provider is consulted and the caller picks each
   * instance.
   */
  public static PayAmountPresenter newPayAmountPresenter(Context context,
      PayAmountInteractor interactor, PayMethodResolver payMethodResolver,
      SeamlessPayManager seamlessPayManager, KycDataManager kycDataManager) {
    return new PayAmountPresenter(context, interactor, payMethodResolver, seamlessPayManager, kycDataManager);
  }
}
