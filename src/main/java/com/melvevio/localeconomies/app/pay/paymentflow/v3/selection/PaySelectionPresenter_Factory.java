/*
 * Builds PaySelectionPresenter instances for dependency injection from eight Provider objects. Two
 * of these supply PaymentTransactionData and CreditCard, the same types that
 * PaySelectionFragmentModule's factories derive from a PaySelectionFragment. get() passes the
 * stored providers to the static provideInstance. That method calls get() on each provider once,
 * in constructor order, and returns a new presenter each time. create() wraps providers in a new
 * factory, and newPaySelectionPresenter() builds a presenter from values the caller has already
 * resolved.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v3.selection;

import com.melvevio.localeconomies.app.common.appmodel.CreditCard;
import com.melvevio.localeconomies.app.common.data.storage.AccountsStorage;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.language.LanguageChooser;
import com.melvevio.localeconomies.app.common.repository.inbox.InboxCampaignInteractor;
import com.melvevio.localeconomies.app.pay.paymentflow.PaymentTransactionData;
import com.melvevio.localeconomies.app.pay.paymentmethods.PayMethodResolver;
import com.melvevio.localeconomies.app.pay.paymentmethods.UserPaymentOptionsInterpreter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaySelectionPresenter_Factory implements Factory<PaySelectionPresenter> {
  /**
   * Each field holds an unresolved provider. Nothing is looked up until get() runs, so values are
   * read fresh per presenter unless a provider returns a shared object.
   */
  private final Provider<PayMethodResolver> payMethodResolverProvider;

  private final Provider<CurrentUserState> currentUserStateProvider;

  private final Provider<UserPaymentOptionsInterpreter> interpreterProvider;

  private final Provider<AccountsStorage> accountsStorageProvider;

  private final Provider<LanguageChooser> languageChooserProvider;

  private final Provider<PaymentTransactionData> paymentTransactionDataProvider;

  private final Provider<CreditCard> creditCardProvider;

  private final Provider<InboxCampaignInteractor> inboxCampaignInteractorProvider;

  /**
   * The constructor only stores the eight providers and calls none of them. Building the factory
   * therefore triggers no dependency lookups.
   */
  public PaySelectionPresenter_Factory(
      Provider<PayMethodResolver> payMethodResolverProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<UserPaymentOptionsInterpreter> interpreterProvider,
      Provider<AccountsStorage> accountsStorageProvider,
      Provider<LanguageChooser> languageChooserProvider,
      Provider<PaymentTransactionData> paymentTransactionDataProvider,
      Provider<CreditCard> creditCardProvider,
      Provider<InboxCampaignInteractor> inboxCampaignInteractorProvider) {
    this.payMethodResolverProvider = payMethodResolverProvider;
    this.currentUserStateProvider = currentUserStateProvider;
    this.interpreterProvider = interpreterProvider;
    this.accountsStorageProvider = accountsStorageProvider;
    this.languageChooserProvider = languageChooserProvider;
    this.paymentTransactionDataProvider = paymentTransactionDataProvider;
    this.creditCardProvider = creditCardProvider;
    this.inboxCampaignInteractorProvider = inboxCampaignInteractorProvider;
  }

  /**
   * Delegates to the static provideInstance with the providers in the same order the constructor
   * received them.
   */
  @Override
  public PaySelectionPresenter get() {
    return provideInstance(
        payMethodResolverProvider,
        currentUserStateProvider,
        interpreterProvider,
        accountsStorageProvider,
        languageChooserProvider,
        paymentTransactionDataProvider,
        creditCardProvider,
        inboxCampaignInteractorProvider);
  }

  public static PaySelectionPresenter provideInstance(
      Provider<PayMethodResolver> payMethodResolverProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<UserPaymentOptionsInterpreter> interpreterProvider,
      Provider<AccountsStorage> accountsStorageProvider,
      Provider<LanguageChooser> languageChooserProvider,
      Provider<PaymentTransactionData> paymentTransactionDataProvider,
      Provider<CreditCard> creditCardProvider,
      Provider<InboxCampaignInteractor> inboxCampaignInteractorProvider) {
    // The arguments must follow the PaySelectionPresenter constructor order: resolver, user state,
    // interpreter, accounts storage, language chooser, transaction data, credit card, inbox
    // interactor. The CreditCard value is passed on unchecked here. An exception from any provider
    // stops construction, and no presenter is returned.
    return new PaySelectionPresenter(
        payMethodResolverProvider.get(),
        currentUserStateProvider.get(),
        interpreterProvider.get(),
        accountsStorageProvider.get(),
        languageChooserProvider.get(),
        paymentTransactionDataProvider.get(),
        creditCardProvider.get(),
        inboxCampaignInteractorProvider.get());
  }

  /**
   * Wraps the providers in a new factory and caches nothing, so each get() on the result builds a
   * separate presenter.
   */
  public static PaySelectionPresenter_Factory create(
      Provider<PayMethodResolver> payMethodResolverProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<UserPaymentOptionsInterpreter> interpreterProvider,
      Provider<AccountsStorage> accountsStorageProvider,
      Provider<LanguageChooser> languageChooserProvider,
      Provider<PaymentTransactionData> paymentTransactionDataProvider,
      Provider<CreditCard> creditCardProvider,
      Provider<InboxCampaignInteractor> inboxCampaignInteractorProvider) {
    return new PaySelectionPresenter_Factory(
        payMethodResolverProvider,
        currentUserStateProvider,
        interpreterProvider,
        accountsStorageProvider,
        languageChooserProvider,
        paymentTransactionDataProvider,
        creditCardProvider,
        inboxCampaignInteractorProvider);
  }

  /**
   * Bypasses the providers. The caller must supply all eight values already resolved, and no null
   * checks are done on them here.
   */
  public static PaySelectionPresenter newPaySelectionPresenter(PayMethodResolver payMethodResolver,
      CurrentUserState currentUserState, UserPaymentOptionsInterpreter interpreter,
      AccountsStorage accountsStorage, LanguageChooser languageChooser,
      PaymentTransactionData paymentTransactionData, CreditCard creditCard,
      InboxCampaignInteractor inboxCampaignInteractor) {
    return new PaySelectionPresenter(payMethodResolver, currentUserState, interpreter, accountsStorage, languageChooser, paymentTransactionData, creditCard, inboxCampaignInteractor);
  }
}
