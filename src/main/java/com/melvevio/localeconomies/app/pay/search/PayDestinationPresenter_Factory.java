/*
 * Builds PayDestinationPresenter instances from three providers. get delegates to provideInstance,
 * which pulls one value from each provider and passes them to the presenter's constructor in this
 * order: state cache, money transfer data, flow chooser. create is a static equivalent of the
 * constructor. newPayDestinationPresenter builds a presenter from values the caller already holds,
 * without going through providers.
 */
package com.melvevio.localeconomies.app.pay.search;

import com.melvevio.localeconomies.app.common.data.models.v2.MoneyTransferData;
import com.melvevio.localeconomies.app.common.presenter.PresentersStateCache;
import com.melvevio.localeconomies.app.pay.paymentflow.PaymentFlowChooser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayDestinationPresenter_Factory implements Factory<PayDestinationPresenter> {
  private final Provider<PresentersStateCache> presentersStateCacheProvider;

  private final Provider<MoneyTransferData> merchantMoneyDataTransferProvider;

  private final Provider<PaymentFlowChooser> paymentFlowChooserProvider;

  /**
   * Only stores the providers; none is queried until get runs.
   */
  public PayDestinationPresenter_Factory(
      Provider<PresentersStateCache> presentersStateCacheProvider,
      Provider<MoneyTransferData> merchantMoneyDataTransferProvider,
      Provider<PaymentFlowChooser> paymentFlowChooserProvider) {
    this.presentersStateCacheProvider = presentersStateCacheProvider;
    this.merchantMoneyDataTransferProvider = merchantMoneyDataTransferProvider;
    this.paymentFlowChooserProvider = paymentFlowChooserProvider;
  }

  @Override
  public PayDestinationPresenter get() {
    // Each call resolves all three providers again and returns a new presenter, because the
    // factory keeps no instance.
    return provideInstance(
        presentersStateCacheProvider, merchantMoneyDataTransferProvider, paymentFlowChooserProvider);
  }

  public static PayDestinationPresenter provideInstance(
      Provider<PresentersStateCache> presentersStateCacheProvider,
      Provider<MoneyTransferData> merchantMoneyDataTransferProvider,
      Provider<PaymentFlowChooser> paymentFlowChooserProvider) {
    return new PayDestinationPresenter(
        presentersStateCacheProvider.get(),
        merchantMoneyDataTransferProvider.get(),
        paymentFlowChooserProvider.get());
  }

  public static PayDestinationPresenter_Factory create(
      Provider<PresentersStateCache> presentersStateCacheProvider,
      Provider<MoneyTransferData> merchantMoneyDataTransferProvider,
      Provider<PaymentFlowChooser> paymentFlowChooserProvider) {
    return new PayDestinationPresenter_Factory(
        presentersStateCacheProvider, merchantMoneyDataTransferProvider, paymentFlowChooserProvider);
  }

  /**
   * For callers that already hold the three dependencies; no provider is involved.
   */
  public static PayDestinationPresenter newPayDestinationPresenter(
      PresentersStateCache presentersStateCache,
      MoneyTransferData mMerchantMoneyDataTransfer,
      PaymentFlowChooser paymentFlowChooser) {
    return new PayDestinationPresenter(
        presentersStateCache, mMerchantMoneyDataTransfer, paymentFlowChooser);
  }
}
