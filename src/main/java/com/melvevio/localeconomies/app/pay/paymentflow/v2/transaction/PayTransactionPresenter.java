/*
 * Drives the payment transaction screen by turning PayTransactionAction inputs into
 * PayTransactionUiState outputs through displayState. On PERFORM_TRANSACTION it picks one executor
 * according to the payment choices in PaymentTransactionData. The presenter registers itself as
 * the listener of both executors, so their results come back through the listener callbacks. After
 * a payment success, a payment failure or a top-up failure it reloads the balance and transactions
 * from PaymentFlowApi and stores them. It then feeds ACTION_REFRESH_BALANCE_FINISHED back into
 * processAction, which shows either the error or the refresh-finished state.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v2.transaction;

import android.text.TextUtils;

import com.melvevio.localeconomies.app.common.appmodel.CreditCard;
import com.melvevio.localeconomies.app.common.data.storage.AccountsStorage;
import com.melvevio.localeconomies.app.common.data.storage.CommunityUtil;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.eventtracking.EventTracker;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType;
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.AnalyticsEventFactory;
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.BusinessEventFactory;
import com.melvevio.localeconomies.app.common.finance.Money;
import com.melvevio.localeconomies.app.common.finance.MoneyServerModelMapper;
import com.melvevio.localeconomies.app.common.network.apis.PaymentFlowApi;
import com.melvevio.localeconomies.app.common.network.models.Community;
import com.melvevio.localeconomies.app.common.network.models.ServerCurrencyModel;
import com.melvevio.localeconomies.app.common.network.models.TransactionServerModelMapper;
import com.melvevio.localeconomies.app.common.presenter.PresentersStateCache;
import com.melvevio.localeconomies.app.common.presenter.v1.BasePresenter;
import com.melvevio.localeconomies.app.pay.paymentflow.PaymentChoice;
import com.melvevio.localeconomies.app.pay.paymentflow.PaymentTransactionData;
import com.melvevio.localeconomies.app.pay.paymentflow.PaymentTransactionReceiver;
import com.melvevio.localeconomies.app.pay.transactionexecutor.CryptoPaymentTransactionExecutor;
import com.melvevio.localeconomies.app.pay.transactionexecutor.FiatPayTransactionListener;
import com.melvevio.localeconomies.app.pay.transactionexecutor.FiatPaymentTransactionExecutor;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class PayTransactionPresenter extends BasePresenter<PayTransactionAction, PayTransactionUiState>
    implements FiatPayTransactionListener {

  private final PaymentTransactionData mPaymentTransactionData;
  private final PaymentFlowApi mPaymentFlowApi;
  private final CurrentUserState mCurrentUserState;
  private final AccountsStorage mAccountsStorage;
  private final CreditCard mCreditCard;
  private final CommunityUtil mCommunityUtil;

  /**
   * Holds the balance-refresh subscriptions made in refreshBalance.
   */
  private CompositeDisposable mDisposable;
  /**
   * Handed to the executors so that their payment calls are collected apart from the refresh
   * subscriptions.
   */
  private CompositeDisposable disposable;

  private FiatPaymentTransactionExecutor fiatPaymentTransactionExecutor;
  private CryptoPaymentTransactionExecutor cryptoPaymentTransactionExecutor;

  @Inject
  PayTransactionPresenter(Class<PayTransactionUiState> uiStateClass, PresentersStateCache cache,
      PaymentTransactionData mPaymentTransactionData,
      PaymentFlowApi paymentFlowApi, CurrentUserState currentUserState, AccountsStorage accountsStorage, CreditCard creditCard,
      CommunityUtil communityUtil, FiatPaymentTransactionExecutor fiatPaymentTransactionExecutor,
      CryptoPaymentTransactionExecutor cryptoPaymentTransactionExecutor) {
    super(uiStateClass, cache);
    this.mPaymentTransactionData = mPaymentTransactionData;
    this.mPaymentFlowApi = paymentFlowApi;
    this.mCurrentUserState = currentUserState;
    this.mAccountsStorage = accountsStorage;
    this.mCreditCard = creditCard;
    this.mCommunityUtil = communityUtil;
    this.mDisposable = new CompositeDisposable();
    this.disposable = new CompositeDisposable();

    this.fiatPaymentTransactionExecutor = fiatPaymentTransactionExecutor;
    // Both executors report to the same callbacks below, so onPaymentSuccess and the failure
    // methods handle crypto and fiat payments alike.
    this.fiatPaymentTransactionExecutor.setListener(this);
    this.cryptoPaymentTransactionExecutor = cryptoPaymentTransactionExecutor;
    this.cryptoPaymentTransactionExecutor.setListener(this);
  }

  @Override
  public void processAction(PayTransactionAction action) {
    // Action types without a case here are ignored, because the switch has no default branch.
    switch (action.getType()) {
      case USER_DISMISSED_TRANSACTION_ERROR_DIALOG:
      case USER_DISMISSED_SEAMLESS_ERROR_DIALOG:
        // Dismissing either kind of error dialog leads to the same navigation to the wallet.
        displayState(new PayTransactionUiState(PayTransactionUiState.UiState.UI_STATE_NAVIGATE_TO_WALLET));
        break;
      case PERFORM_TRANSACTION:
        // The in-progress state is shown before pay() runs. When pay() fails at once on a missing
        // choice or missing data, its error state is therefore the last state shown.
        displayState(new PayTransactionUiState(PayTransactionUiState.UiState.TRANSACTION_IN_PROGRESS));
        pay();
        break;
      case TRANSACTION_SUCCESS:
        // A success tracks the receipt view and the business event, then emits two states in
        // order: TRANSACTION_SUCCESS first, then TRANSACTION_SUCCESS_ANIMATION_INITIATED.
        EventTracker.track(AnalyticsEventFactory.newViewEvent(AnalyticsEventItemType.SCREEN, AnalyticsEventItemName.RECEIPT,
            AnalyticsEventItemType.SCREEN, AnalyticsEventItemName.PAYFLOW));
        sendSuccessfulMoneySentAnalyticsEvent();
        displayState(new PayTransactionUiState(PayTransactionUiState.UiState.TRANSACTION_SUCCESS));
        displayState(new PayTransactionUiState(PayTransactionUiState.UiState.TRANSACTION_SUCCESS_ANIMATION_INITIATED));
        break;
      case TRANSACTION_SUCCESS_ANIMATION_FINISHED:
        displayState(new PayTransactionUiState(PayTransactionUiState.UiState.TRANSACTION_SUCCESS_ANIMATION_FINISHED));
        break;
      case USER_CLICKED_TO_CLOSE_FLOW:
        EventTracker.track(AnalyticsEventFactory.newClickEvent(AnalyticsEventItemType.BUTTON, AnalyticsEventItemName.DONE_BUTTON,
            AnalyticsEventItemType.SCREEN, AnalyticsEventItemName.PAYFLOW));
        displayState(new PayTransactionUiState(PayTransactionUiState.UiState.CLOSE_PAY_FLOW));
        break;
      case ACTION_REFRESH_BALANCE_FINISHED:
        // A refresh started by a failure ends in the error state carrying the failure's message.
        // The return skips REFRESH_BALANCE_FINISHED, so only one of the two states is shown.
        if (action.isFetchBalanceFromError()) {
          onError(action.getError());
          return;
        }
        displayState(new PayTransactionUiState(PayTransactionUiState.UiState.REFRESH_BALANCE_FINISHED));
        break;

    }

  }

  @Override
  protected PayTransactionUiState generateInitialUiState() {
    EventTracker.track(AnalyticsEventFactory.newViewEvent(AnalyticsEventItemType.SCREEN, AnalyticsEventItemName.PAY_ANIMATION,
        AnalyticsEventItemType.SCREEN, AnalyticsEventItemName.PAYFLOW));

    // A value under CITY_COINS_BALANCE selects the crypto display when the community, its crypto
    // currency and the exchange rate are there. Otherwise the total is shown as a fiat amount with
    // its currency name, not its symbol, and payWithCryptoBalance then shows the error state.
    Money amount = mPaymentTransactionData.getPaymentChoices().get(PaymentChoice.CITY_COINS_BALANCE);
    PayTransactionUiState.TransactionDisplayData transactionDisplayData;
    // A null amount covers both a missing key and a null value. Both branches read getTotalAmount
    // and its currency, so the total must be non-null whichever branch runs.
    if (amount == null || mCurrentUserState.getSelectedCommunity() == null || mCurrentUserState.getSelectedCommunity().defaultCryptoCurrency() == null
        || mPaymentTransactionData.getExchangeRate() == null) {
      transactionDisplayData = PayTransactionUiState.TransactionDisplayData
          .forFiatPayment(
              mPaymentTransactionData.getTotalAmount().toString(),
              mPaymentTransactionData.getTotalAmount().getCurrency().getName());
    } else {
      transactionDisplayData = createTransactionDisplayDataForCryptoPayment(amount);
    }

    return new PayTransactionUiState(transactionDisplayData, PayTransactionUiState.UiState.INIT_TRANSACTION);
  }

  /**
   * The crypto figure comes from the CITY_COINS_BALANCE share, converted into the community's
   * default crypto currency at the exchange rate. The total is still shown in its own currency,
   * with its symbol, beside the converted figure. Callers must have already checked the community,
   * its crypto currency and the exchange rate, because this method dereferences all three.
   */
  private PayTransactionUiState.TransactionDisplayData createTransactionDisplayDataForCryptoPayment(Money amount) {
    Money moneyInCrypto = amount.convertInto(mCurrentUserState.getSelectedCommunity().defaultCryptoCurrency(),
        mPaymentTransactionData.getExchangeRate().getRate());
    return PayTransactionUiState.TransactionDisplayData.forCryptoPayment(
        mPaymentTransactionData.getTotalAmount().toString(),
        mPaymentTransactionData.getTotalAmount().getCurrency().getSymbol(),
        moneyInCrypto.toString(),
        moneyInCrypto.getCurrency().getSymbol());
  }

  private void pay() {

    // Choices are tried in a fixed priority: crypto balance, then credit card, then fiat balance.
    // For example, choices holding both CITY_COINS_BALANCE and CREDIT_CARD run only
    // payWithCryptoBalance. containsKey counts a key even when its value is null.
    if (mPaymentTransactionData.getPaymentChoices().containsKey(PaymentChoice.CITY_COINS_BALANCE)) {
      payWithCryptoBalance();
    } else if (mPaymentTransactionData.getPaymentChoices().containsKey(PaymentChoice.CREDIT_CARD)) {
      paySeamlessly();
    } else if (mPaymentTransactionData.getPaymentChoices().containsKey(PaymentChoice.FIAT_BALANCE)) {

      payWithFiatBalance();
    } else {
      // With none of the three choices present, no executor is called and the screen goes straight
      // to the error state.
      PayTransactionUiState uiState = new PayTransactionUiState(PayTransactionUiState.UiState.UI_STATE_ERROR);
      uiState.setError("");
      displayState(uiState);
    }
  }

  private void payWithCryptoBalance() {
    // Any missing input stops the payment before the executor is called. The executor is given the
    // whole total amount, not only the CITY_COINS_BALANCE share, along with the crypto currency id
    // and rate.
    if (mPaymentTransactionData.getReceiver() == null
        || mCurrentUserState.getSelectedCommunity() == null
        || mPaymentTransactionData.getExchangeRate() == null
        || mCurrentUserState.getSelectedCommunity().getDefaultCryptoCurrencyId() == null) {
      PayTransactionUiState uiState = new PayTransactionUiState(PayTransactionUiState.UiState.UI_STATE_ERROR);
      uiState.setError("");
      displayState(uiState);
    } else {
      cryptoPaymentTransactionExecutor.executeCryptoBalancePayment(disposable,
          mPaymentTransactionData.getTotalAmount(),
          mPaymentTransactionData.getReceiver(),
          mCurrentUserState.getSelectedCommunity().getDefaultCryptoCurrencyId(),
          mPaymentTransactionData.getExchangeRate().getRate());
    }
  }

  private void paySeamlessly() {
    // The CREDIT_CARD value must be non-null, because its currency is read on the next line to
    // pass its id to the executor.
    Money creditCardAmount = mPaymentTransactionData.getPaymentChoices().get(PaymentChoice.CREDIT_CARD);
    fiatPaymentTransactionExecutor.executeSeamlessPayment(disposable, creditCardAmount,
        creditCardAmount.getCurrency().getId(),
        mCreditCard);
  }

  private void payWithFiatBalance() {
    // Unlike the other two paths, this one passes no amount or currency from the payment data to
    // the executor.
    fiatPaymentTransactionExecutor.executeFiatBalancePayment(disposable, null);
  }

  /**
   * Shows the error state with the given message, which may be null when it comes from a refresh.
   */
  private void onError(String errorMessage) {
    PayTransactionUiState uiState = new PayTransactionUiState(PayTransactionUiState.UiState.UI_STATE_ERROR);
    uiState.setError(errorMessage);
    displayState(uiState);
  }

  private void sendFailedMoneySentAnalyticsEvent(String errorMessage) {
    // The receiver is dereferenced without a check, so this needs getReceiver to be non-null.
    PaymentTransactionReceiver receiver = mPaymentTransactionData.getReceiver();
    EventTracker.track(BusinessEventFactory.createFailedPaymentEvent(
        mPaymentTransactionData.getTotalAmount().toString(),
        mPaymentTransactionData.getTotalAmount().getCurrency().getId(),
        mPaymentTransactionData.getTotalAmount().getCurrency().getName(),
        receiver.getName(),
        receiver.getType(),
        receiver.getAccountId(),
        errorMessage));
  }

  private void sendSuccessfulMoneySentAnalyticsEvent() {
    PaymentTransactionReceiver receiver = mPaymentTransactionData.getReceiver();
    // The boolean arguments say whether a credit card was among the payment choices, followed by a
    // constant false.
    EventTracker.track(BusinessEventFactory.createSuccessfulPaymentEvent(
        String.valueOf(mPaymentTransactionData.getTotalAmount().toString()),
        mPaymentTransactionData.getTotalAmount().getCurrency().getId(),
        mPaymentTransactionData.getTotalAmount().getCurrency().getName(),
        receiver.getName(),
        receiver.getType(),
        receiver.getAccountId(),
        mPaymentTransactionData.getPaymentChoices().containsKey(PaymentChoice.CREDIT_CARD),
        false));
  }

  private void sendMoneyInBusinessAnalyticEvent(Community community, String amount) {
    // Reports the community's name and what its default fiat currency is backed by, together with
    // the topped-up amount as text.
    ServerCurrencyModel currencyModel = mCommunityUtil.getDefaultFiatCurrency(community);
    EventTracker.track(BusinessEventFactory.createMoneyInEvent(community.getName(),
        currencyModel.getBackedBy(),
        true,
        amount));

  }

  private void refreshBalance(boolean isFetchBalanceFromError, String errorMessage, String currencyId) {
    // TextUtils.isEmpty treats both null and an empty id as missing, so the failure paths, which
    // pass null, always reload transactions for the total amount's currency.
    String accountId = this.mCurrentUserState.getCurrentAccount().getId();
    String transactionCurrencyId = TextUtils.isEmpty(currencyId) ? mPaymentTransactionData.getTotalAmount().getCurrency().getId() : currencyId;

    // zip needs both calls to succeed. singleOrError turns the balance stream's first item into a
    // Single and makes an empty stream an error. The combiner stores balances only when the
    // response and its data list are non-null, then always stores the transactions under the
    // chosen currency id.
    mDisposable.add(Single.zip(mPaymentFlowApi.getBalance(accountId).singleOrError(),
        mPaymentFlowApi.getTransactions(accountId, transactionCurrencyId),
        (balanceModels, transactionModels) -> {
          List balances = null;

          if (balanceModels != null) {
            balances = balanceModels.getData();
          }

          if (balances != null) {
            List<Money> balance = MoneyServerModelMapper.fromServerBalanceModels(balances);
            mAccountsStorage.setBalancesOfPrivateAccount(balance);
          }

          mAccountsStorage.setTransactions(transactionCurrencyId,
              TransactionServerModelMapper.fromServerTransactionModels(transactionModels.getData()));
          return Boolean.TRUE;
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(createTransactionModels -> onRefreshBalanceCompleted(isFetchBalanceFromError, errorMessage),
            throwable -> onRefreshBalanceCompleted(isFetchBalanceFromError, errorMessage)));
  }

  private void onRefreshBalanceCompleted(boolean isFetchBalanceFromError, String errorMessage) {
    // The wallet refresh flag is set on both outcomes before the result loops back through
    // processAction.
    mCurrentUserState.setShouldRefreshWallet(true);
    PayTransactionAction action = new PayTransactionAction(PayTransactionAction.Action.ACTION_REFRESH_BALANCE_FINISHED);
    action.setError(errorMessage);
    action.setFetchBalanceFromError(isFetchBalanceFromError);
    processAction(action);
  }

  @Override
  public void onLoading() {
    // do nothing
  }

  @Override
  public void onTopUpSuccess(Money result) {
    // A top-up success only sends the money-in event and leaves the screen state unchanged.
    sendMoneyInBusinessAnalyticEvent(mCurrentUserState.getSelectedCommunity(), result.toString());
  }

  @Override
  public void onPaymentSuccess(String currencyId) {
    // The success state is shown before the refresh starts. The refresh's completion later adds
    // REFRESH_BALANCE_FINISHED, because isFetchBalanceFromError is false.
    processAction(new PayTransactionAction(PayTransactionAction.Action.TRANSACTION_SUCCESS));
    refreshBalance(false, null, currencyId);
  }

  @Override
  public void onTopUpFailure(String message) {
    // The failure event is sent first. The error state appears only after the refresh completes,
    // carrying this message.
    sendFailedMoneySentAnalyticsEvent(message);
    refreshBalance(true, message, null);
  }

  @Override
  public void onPaymentFailure(String message) {
    // No analytics event is sent on this path. The message waits until the refresh completes and
    // then comes back as the error state.
    refreshBalance(true, message, null);
  }

  @Override
  public void onTimeout() {
    // A timeout shows its own error state at once, without reloading the balance.
    displayState(new PayTransactionUiState(PayTransactionUiState.UiState.UI_STATE_TIMEOUT_ERROR));
  }
}
