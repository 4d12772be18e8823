/*
 * Builds PayAmountPresenter from an Android Context, a PayAmountInteractor and a KycDataManager.
 * The interactor is requested as the interface type, and this package's PayAmountFragmentModule
 * has a factory producing that interface from a PayAmountInteractorImpl. get resolves all three
 * providers through provideInstance and constructs a new presenter each time.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v1.amount;

import android.content.Context;

import com.melvevio.localeconomies.app.common.repository.kyc.KycDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayAmountPresenter_Factory implements Factory<PayAmountPresenter> {
  private final Provider<Context> contextProvider;

  /**
   * Depending on the interface lets the binding behind it change without touching this factory.
   */
  private final Provider<PayAmountInteractor> interactorProvider;

  private final Provider<KycDataManager> kycDataManagerProvider;

  public PayAmountPresenter_Factory(Provider<Context> contextProvider,
      Provider<PayAmountInteractor> interactorProvider,
      Provider<KycDataManager> kycDataManagerProvider) {
    this.contextProvider = contextProvider;
    this.interactorProvider = interactorProvider;
    this.kycDataManagerProvider = kycDataManagerProvider;
  }

  @Override
  public PayAmountPresenter get() {
    return provideInstance(contextProvider, interactorProvider, kycDataManagerProvider);
  }

  public static PayAmountPresenter provideInstance(Provider<Context> contextProvider,
      Provider<PayAmountInteractor> interactorProvider,
      Provider<KycDataManager> kycDataManagerProvider) {
    // The context is resolved first, then the interactor, then the KYC data manager. Resolving the
    // interactor may in turn build its own nine dependencies.
    return new PayAmountPresenter(contextProvider.get(), interactorProvider.get(), kycDataManagerProvider.get());
  }

  public static PayAmountPresenter_Factory create(Provider<Context> contextProvider,
      Provider<PayAmountInteractor> interactorProvider,
      Provider<KycDataManager> kycDataManagerProvider) {
    return new PayAmountPresenter_Factory(contextProvider, interactorProvider, kycDataManagerProvider);
  }

  /**
   * Takes ready instances in constructor order and skips all providers.
   */
  public static PayAmountPresenter newPayAmountPresenter(Context context,
      PayAmountInteractor interactor, KycDataManager kycDataManager) {
    return new PayAmountPresenter(context, interactor, kycDataManager);
  }
}
