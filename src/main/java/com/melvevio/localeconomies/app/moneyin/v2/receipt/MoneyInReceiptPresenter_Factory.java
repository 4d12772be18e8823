/*
 * Builds MoneyInReceiptPresenter instances from nine providers, one for each constructor
 * parameter. get delegates to provideInstance, which asks each provider for a value and passes the
 * values to the constructor in order. Every get call therefore makes a new presenter and reruns
 * its constructor, including the initial UI state and the screen view event. create wraps the
 * providers in a factory, and newMoneyInReceiptPresenter skips providers and takes values that are
 * already built.
 */
package com.melvevio.localeconomies.app.moneyin.v2.receipt;

import android.content.Context;

import com.melvevio.localeconomies.app.common.appmodel.CreditCard;
import com.melvevio.localeconomies.app.common.billing.BillingManager;
import com.melvevio.localeconomies.app.common.data.storage.AccountsStorage;
import com.melvevio.localeconomies.app.common.data.storage.CommunityUtil;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.finance.Money;
import com.melvevio.localeconomies.app.common.network.apis.MoneyInApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoneyInReceiptPresenter_Factory
    implements Factory<MoneyInReceiptPresenter> {
  private final Provider<CurrentUserState> currentUserStateProvider;

  private final Provider<MoneyInApi> moneyInApiProvider;

  private final Provider<AccountsStorage> accountsStorageProvider;

  /**
   * The two Money providers share a type and differ only by position: the first supplies the paid
   * amount and the second the bonus received. Swapping them still compiles but swaps the two
   * amounts on the receipt.
   */
  private final Provider<Money> amountPayedProvider;

  private final Provider<Money> bonusAmountReceivedProvider;

  /**
   * The card whose token submitPayment charges and which the receipt displays.
   */
  private final Provider<CreditCard> creditCardProvider;

  private final Provider<CommunityUtil> communityUtilProvider;

  private final Provider<BillingManager> billingManagerProvider;

  /**
   * Supplies the Context the presenter uses to load its error dialog strings.
   */
  private final Provider<Context> contextProvider;

  /**
   * Providers are kept as given and not checked for null, so a null provider fails only when get
   * first reads it.
   */
  public MoneyInReceiptPresenter_Factory(
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<MoneyInApi> moneyInApiProvider,
      Provider<AccountsStorage> accountsStorageProvider,
      Provider<Money> amountPayedProvider,
      Provider<Money> bonusAmountReceivedProvider,
      Provider<CreditCard> creditCardProvider,
      Provider<CommunityUtil> communityUtilProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<Context> contextProvider) {
    this.currentUserStateProvider = currentUserStateProvider;
    this.moneyInApiProvider = moneyInApiProvider;
    this.accountsStorageProvider = accountsStorageProvider;
    this.amountPayedProvider = amountPayedProvider;
    this.bonusAmountReceivedProvider = bonusAmountReceivedProvider;
    this.creditCardProvider = creditCardProvider;
    this.communityUtilProvider = communityUtilProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MoneyInReceiptPresenter get() {
    return provideInstance(
        currentUserStateProvider,
        moneyInApiProvider,
        accountsStorageProvider,
        amountPayedProvider,
        bonusAmountReceivedProvider,
        creditCardProvider,
        communityUtilProvider,
        billingManagerProvider,
        contextProvider);
  }

  /**
   * Provider values are read in parameter order, and a provider that throws stops construction
   * before any presenter exists.
   */
  public static MoneyInReceiptPresenter provideInstance(
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<MoneyInApi> moneyInApiProvider,
      Provider<AccountsStorage> accountsStorageProvider,
      Provider<Money> amountPayedProvider,
      Provider<Money> bonusAmountReceivedProvider,
      Provider<CreditCard> creditCardProvider,
      Provider<CommunityUtil> communityUtilProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<Context> contextProvider) {
    return new MoneyInReceiptPresenter(
        currentUserStateProvider.get(),
        moneyInApiProvider.get(),
        accountsStorageProvider.get(),
        amountPayedProvider.get(),
        bonusAmountReceivedProvider.get(),
        creditCardProvider.get(),
        communityUtilProvider.get(),
        billingManagerProvider.get(),
        contextProvider.get());
  }

  /**
   * Only stores the providers; nothing is read from them until get is called.
   */
  public static MoneyInReceiptPresenter_Factory create(
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<MoneyInApi> moneyInApiProvider,
      Provider<AccountsStorage> accountsStorageProvider,
      Provider<Money> amountPayedProvider,
      Provider<Money> bonusAmountReceivedProvider,
      Provider<CreditCard> creditCardProvider,
      Provider<CommunityUtil> communityUtilProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<Context> contextProvider) {
    return new MoneyInReceiptPresenter_Factory(
        currentUserStateProvider,
        moneyInApiProvider,
        accountsStorageProvider,
        amountPayedProvider,
        bonusAmountReceivedProvider,
        creditCardProvider,
        communityUtilProvider,
        billingManagerProvider,
        contextProvider);
  }

  /**
   * For callers that already hold the dependencies. The arguments pass to the constructor
   * unchanged, with the same positional rule for the two Money values.
   */
  public static MoneyInReceiptPresenter newMoneyInReceiptPresenter(
      CurrentUserState currentUserState,
      MoneyInApi moneyInApi,
      AccountsStorage accountsStorage,
      Money amountPayed,
      Money bonusAmountReceived,
      CreditCard creditCard,
      CommunityUtil communityUtil,
      BillingManager billingManager,
      Context context) {
    return new MoneyInReceiptPresenter(
        currentUserState,
        moneyInApi,
        accountsStorage,
        amountPayed,
        bonusAmountReceived,
        creditCard,
        communityUtil,
        billingManager,
        context);
  }
}
