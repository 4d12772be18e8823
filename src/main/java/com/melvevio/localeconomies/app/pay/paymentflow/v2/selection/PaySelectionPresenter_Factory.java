/*
 * Builds PaySelectionPresenter instances from five Dagger providers: a payment method resolver,
 * the transaction data, a credit card, the current user state and an inbox campaign interactor.
 * get() leads to provideInstance, which pulls one value from each provider and passes them to the
 * presenter constructor. Each call builds a new presenter. newPaySelectionPresenter builds one
 * from values already in hand.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v2.selection;

import com.melvevio.localeconomies.app.common.appmodel.CreditCard;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.repository.inbox.InboxCampaignInteractor;
import com.melvevio.localeconomies.app.pay.paymentflow.PaymentTransactionData;
import com.melvevio.localeconomies.app.pay.paymentmethods.PayMethodResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaySelectionPresenter_Factory implements Factory<PaySelectionPresenter> {
  private final Provider<PayMethodResolver> payMethodResolverProvider;

  /**
   * This provider and creditCardProvider take the Dagger Factory type that
   * PaySelectionFragmentModule's factories in this package implement.
   */
  private final Provider<PaymentTransactionData> paymentTransactionDataProvider;

  private final Provider<CreditCard> creditCardProvider;

  private final Provider<CurrentUserState> currentUserStateProvider;

  private final Provider<InboxCampaignInteractor> inboxCampaignInteractorProvider;

  public PaySelectionPresenter_Factory(Provider<PayMethodResolver> payMethodResolverProvider,
      Provider<PaymentTransactionData> paymentTransactionDataProvider,
      Provider<CreditCard> creditCardProvider, Provider<CurrentUserState> currentUserStateProvider,
      Provider<InboxCampaignInteractor> inboxCampaignInteractorProvider) {
    this.payMethodResolverProvider = payMethodResolverProvider;
    this.paymentTransactionDataProvider = paymentTransactionDataProvider;
    this.creditCardProvider = creditCardProvider;
    this.currentUserStateProvider = currentUserStateProvider;
    this.inboxCampaignInteractorProvider = inboxCampaignInteractorProvider;
  }

  @Override
  public PaySelectionPresenter get() {
    // There is no scoping here, so two calls to get() return two separate presenters, and each one
    // has its own values from the providers.
    return provideInstance(payMethodResolverProvider, paymentTransactionDataProvider, creditCardProvider, currentUserStateProvider, inboxCampaignInteractorProvider);
  }

  public static PaySelectionPresenter provideInstance(
      Provider<PayMethodResolver> payMethodResolverProvider,
      Provider<PaymentTransactionData> paymentTransactionDataProvider,
      Provider<CreditCard> creditCardProvider, Provider<CurrentUserState> currentUserStateProvider,
      Provider<InboxCampaignInteractor> inboxCampaignInteractorProvider) {
    // The providers are read in the constructor's parameter order: resolver, transaction data,
    // card, user state, then interactor.
    return new PaySelectionPresenter(payMethodResolverProvider.get(), paymentTransactionDataProvider.get(), creditCardProvider.get(), currentUserStateProvider.get(), inboxCampaignInteractorProvider.get());
  }

  public static PaySelectionPresenter_Factory create(
      Provider<PayMethodResolver> payMethodResolverProvider,
      Provider<PaymentTransactionData> paymentTransactionDataProvider,
      Provider<CreditCard> creditCardProvider, Provider<CurrentUserState> currentUserStateProvider,
      Provider<InboxCampaignInteractor> inboxCampaignInteractorProvider) {
    return new PaySelectionPresenter_Factory(payMethodResolverProvider, paymentTransactionDataProvider, creditCardProvider, currentUserStateProvider, inboxCampaignInteractorProvider);
  }

  public static PaySelectionPresenter newPaySelectionPresenter(PayMethodResolver payMethodResolver,
      PaymentTransactionData paymentTransactionData, CreditCard creditCard,
      CurrentUserState currentUserState, InboxCampaignInteractor inboxCampaignInteractor) {
    // No providers are used here, so the caller must pass the five values already resolved, in
    // constructor order.
    return new PaySelectionPresenter(payMethodResolver, paymentTransactionData, creditCard, currentUserState, inboxCampaignInteractor);
  }
}
