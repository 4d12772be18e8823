/*
 * Drives the payment-in-progress screen by turning PayAnimationAction values into
 * PayAnimationUiState values shown through displayState, and listens to
 * FiatPaymentTransactionExecutor. A PERFORM_TRANSACTION action starts either a seamless payment,
 * charging the card for the gap between balance and total, or a plain fiat balance payment. The
 * executor answers through onPaymentSuccess, onPaymentFailure, onTopUpSuccess, onTopUpFailure or
 * onTimeout. Success and failure both reload balance and transactions from PaymentFlowApi into
 * AccountsStorage, and that reload re-enters processAction as ACTION_REFRESH_BALANCE_FINISHED to
 * show the final error or finished state.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v1.animation;

import com.melvevio.localeconomies.app.common.appmodel.CreditCard;
import com.melvevio.localeconomies.app.common.data.models.v2.MoneyTransferData;
import com.melvevio.localeconomies.app.common.data.models.v2.MoneyTransferReceiver;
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
import com.melvevio.localeconomies.app.common.network.models.v2.CoinType;
import com.melvevio.localeconomies.app.common.presenter.PresentersStateCache;
import com.melvevio.localeconomies.app.common.presenter.v1.BasePresenter;
import com.melvevio.localeconomies.app.injection.qualifiers.IsPerformSeamlessPay;
import com.melvevio.localeconomies.app.pay.transactionexecutor.FiatPayTransactionListener;
import com.melvevio.localeconomies.app.pay.transactionexecutor.FiatPaymentTransactionExecutor;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class PayAnimationPresenter extends BasePresenter<PayAnimationAction, PayAnimationUiState>
    implements FiatPayTransactionListener {

    private final MoneyTransferData mMoneyTransferData;
    private final PaymentFlowApi mPaymentFlowApi;
    private final CurrentUserState mCurrentUserState;
    private final AccountsStorage mAccountsStorage;
    private final CreditCard mCreditCard;
    private final boolean mPerformSeamlessPay;
    private final CommunityUtil mCommunityUtil;
    /**
     * True when the transfer carries a nonzero TIP amount; it is used only in the
     * successful-payment analytics event.
     */
    private final boolean mPayedTip;
    /**
     * Shared by the executor calls and refreshBalance so their subscriptions are held in one
     * place; created once in the constructor.
     */
    private CompositeDisposable disposable;
    private FiatPaymentTransactionExecutor fiatPaymentTransactionExecutor;

    @Inject
    PayAnimationPresenter(Class<PayAnimationUiState> uiStateClass,
                          PresentersStateCache presentersStateCache, MoneyTransferData moneyTransferData,
                          PaymentFlowApi localeconApi,
                          CurrentUserState currentUserState,
                          AccountsStorage accountsStorage,
                          CreditCard creditCard,
                          @IsPerformSeamlessPay boolean performSeamlessPay,
                          FiatPaymentTransactionExecutor fiatPaymentTransactionExecutor, CommunityUtil communityUtil) {
        super(uiStateClass, presentersStateCache);
        mMoneyTransferData = moneyTransferData;
        mPaymentFlowApi = localeconApi;
        mCurrentUserState = currentUserState;
        mAccountsStorage = accountsStorage;
        mCreditCard = creditCard;
        mPerformSeamlessPay = performSeamlessPay;
        mCommunityUtil = communityUtil;
        // isZeroExact decides this: a tip of exactly zero gives false, and any other tip amount,
        // however small, gives true.
        mPayedTip = !mMoneyTransferData.getMoneyOfType(CoinType.TIP).isZeroExact();
        disposable = new CompositeDisposable();
        this.fiatPaymentTransactionExecutor = fiatPaymentTransactionExecutor;
        // The presenter registers itself as listener in the constructor, before any action can
        // start a payment, so no executor callback arrives without a listener set.
        this.fiatPaymentTransactionExecutor.setListener(this);
    }

    @Override
    public void processAction(PayAnimationAction action) {
        switch (action.getType()) {
            case USER_DISMISSED_TRANSACTION_ERROR_DIALOG:
            // Both error dialogs end the same way, by navigating to the wallet.
            case USER_DISMISSED_SEAMLESS_ERROR_DIALOG: {
                PayAnimationUiState uiState = new PayAnimationUiState(PayAnimationUiState.UiState.UI_STATE_NAVIGATE_TO_WALLET);
                displayState(uiState);
                break;
            }
            case PERFORM_TRANSACTION: {
                // The in-progress state is displayed before either payment path is started.
                PayAnimationUiState uiState = new PayAnimationUiState(PayAnimationUiState.UiState.TRANSACTION_IN_PROGRESS);
                displayState(uiState);
                // The early return has the same effect as the break below; exactly one of the two
                // payment paths runs per action.
                if (mPerformSeamlessPay) {
                    paySeamlessly();
                    return;
                }

                // The outcome is not returned here; the executor reports it through the listener
                // methods of this class.
                fiatPaymentTransactionExecutor.executeFiatBalancePayment(disposable, null);

                break;
            }
            case TRANSACTION_SUCCESS: {
                EventTracker.track(AnalyticsEventFactory.newViewEvent(
                        AnalyticsEventItemType.SCREEN,
                        AnalyticsEventItemName.RECEIPT,
                        AnalyticsEventItemType.SCREEN,
                        AnalyticsEventItemName.PAYFLOW
                ));

                sendSuccessfulMoneySentAnalyticsEvent(mMoneyTransferData);

                // Two states are shown in sequence, TRANSACTION_SUCCESS and then
                // TRANSACTION_SUCCESS_ANIMATION_INITIATED; the finished state comes only from a
                // separate TRANSACTION_SUCCESS_ANIMATION_FINISHED action.
                PayAnimationUiState uiState = new PayAnimationUiState(PayAnimationUiState.UiState.TRANSACTION_SUCCESS);
                displayState(uiState);

                uiState = new PayAnimationUiState(PayAnimationUiState.UiState.TRANSACTION_SUCCESS_ANIMATION_INITIATED);
                displayState(uiState);
                break;
            }
            case TRANSACTION_SUCCESS_ANIMATION_FINISHED: {
                PayAnimationUiState uiState = new PayAnimationUiState(PayAnimationUiState.UiState.TRANSACTION_SUCCESS_ANIMATION_FINISHED);
                displayState(uiState);
                break;
            }
            case USER_CLICKED_TO_CLOSE_FLOW: {
                EventTracker.track(AnalyticsEventFactory.newClickEvent(
                        AnalyticsEventItemType.BUTTON,
                        AnalyticsEventItemName.DONE_BUTTON,
                        AnalyticsEventItemType.SCREEN,
                        AnalyticsEventItemName.PAYFLOW
                ));

                PayAnimationUiState uiState = new PayAnimationUiState(PayAnimationUiState.UiState.CLOSE_PAY_FLOW);
                displayState(uiState);
                break;
            }
            case ACTION_REFRESH_BALANCE_FINISHED: {
                // This flag is set by onRefreshBalanceCompleted, so after a failed payment or
                // top-up the error state is shown only once the refresh has ended. The callbacks
                // in this class pass a null message, so the error shown carries null.
                if (action.isFetchBalanceFromError()) {
                    onError(action.getError());
                    return;
                }

                PayAnimationUiState uiState = new PayAnimationUiState(PayAnimationUiState.UiState.REFRESH_BALANCE_FINISHED);
                displayState(uiState);
                break;
            }
            // Actions not listed above are ignored.
            default:
                break;
        }
    }

    @Override
    protected PayAnimationUiState generateInitialUiState() {
        EventTracker.track(AnalyticsEventFactory.newViewEvent(
                AnalyticsEventItemType.SCREEN,
                AnalyticsEventItemName.PAY_ANIMATION,
                AnalyticsEventItemType.SCREEN,
                AnalyticsEventItemName.PAYFLOW
        ));
        return new PayAnimationUiState(PayAnimationUiState.UiState.INIT_TRANSACTION);
    }

    /**
     * The amount charged to the card is the absolute difference between the stored balance in the
     * transfer currency and the total paid, charged in that result's currency. For example, a
     * balance of 3.00 and a total of 10.00 gives |3.00 − 10.00| = 7.00.
     */
    private void paySeamlessly() {
        Money balance = mAccountsStorage.getBalance(mMoneyTransferData.getCurrency().getId());
        Money moneyToPayWithCard = balance.minus(mMoneyTransferData.getTotalMoneyPayed()).abs();
        fiatPaymentTransactionExecutor.executeSeamlessPayment(disposable, moneyToPayWithCard, moneyToPayWithCard.getCurrency().getId(), mCreditCard);
    }

    private void onError(String error) {
        PayAnimationUiState uiState = new PayAnimationUiState(PayAnimationUiState.UiState.UI_STATE_ERROR);
        uiState.setError(error);
        displayState(uiState);
    }

    /**
     * Reports a failed payment with the transfer total, currency and receiver. It is called only
     * from onTopUpFailure, so onPaymentFailure sends no such event.
     */
    private void sendFailedMoneySentAnalyticsEvent(String errorMessage) {
        MoneyTransferReceiver receiver = mMoneyTransferData.getReceiver();
        EventTracker.track(BusinessEventFactory.createFailedPaymentEvent(
                String.valueOf(mMoneyTransferData.getTotalMoneyPayed().toString()),
                mMoneyTransferData.getCurrency().getId(),
                mMoneyTransferData.getCurrency().getName(),
                receiver.getName(),
                receiver.getType(), receiver.getAccountId(),
                errorMessage));

    }

    private void sendSuccessfulMoneySentAnalyticsEvent(MoneyTransferData moneyTransferData) {
        MoneyTransferReceiver receiver = moneyTransferData.getReceiver();
        EventTracker.track(BusinessEventFactory.createSuccessfulPaymentEvent(
                String.valueOf(moneyTransferData.getTotalMoneyPayed().toString()),
                moneyTransferData.getCurrency().getId(),
                moneyTransferData.getCurrency().getName(),
                receiver.getName(),
                receiver.getType(),
                receiver.getAccountId(),
                mPerformSeamlessPay,
                mPayedTip));
    }

    /**
     * Reports a top-up against the community's name and the backing of that community's default
     * fiat currency, with the amount passed as text.
     */
    private void sendMoneyInBusinessAnalyticEvent(Community community, String moneyTopUp) {
        ServerCurrencyModel fiatCurrency = mCommunityUtil.getDefaultFiatCurrency(community);
        EventTracker.track(BusinessEventFactory.createMoneyInEvent(
                community.getName(),
                fiatCurrency.getBackedBy(),
                true,
                moneyTopUp));
    }

    /**
     * Fetches balances and the transaction list for the current account in the transfer currency
     * together through Single.zip and stores both in AccountsStorage. Whether the fetch succeeds
     * or fails, it then calls onRefreshBalanceCompleted with the caller's original error flag and
     * message, so the outcome shown follows the payment result, not the refresh result.
     */
    private void refreshBalance(boolean error, String errorMessage) {
        String accountId = mCurrentUserState.getCurrentAccount().getId();
        String currencyId = mMoneyTransferData.getCurrency().getId();

        // The requests are subscribed on the io scheduler, and results are observed on the main
        // thread, where processAction and displayState then run.
        disposable.add(
                Single.zip(
                        mPaymentFlowApi.getBalance(accountId).singleOrError(),
                        mPaymentFlowApi.getTransactions(accountId, currencyId),
                        (balanceResponse, transactionsResponse) -> {

                            // A missing balance response or data list leaves stored balances
                            // untouched, while transactions are written whenever the zip function
                            // runs. An exception thrown inside it goes to the error consumer,
                            // which still completes the flow.
                            List balanceList = balanceResponse != null ? balanceResponse.getData() : null;
                            if (balanceList != null) {
                                List<Money> moneys = MoneyServerModelMapper.fromServerBalanceModels(balanceList);
                                mAccountsStorage.setBalancesOfPrivateAccount(moneys);
                            }

                            mAccountsStorage.setTransactions(currencyId, TransactionServerModelMapper.fromServerTransactionModels(transactionsResponse.getData()));

                            return true;

                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(response -> onRefreshBalanceCompleted(error, errorMessage),
                                refreshBalanceError -> onRefreshBalanceCompleted(error, errorMessage))
        );
    }

    private void onRefreshBalanceCompleted(boolean error, String errorMessage) {
        // The wallet is marked for refresh on both paths before re-entering processAction, so the
        // success and error outcomes are handled in one switch.
        mCurrentUserState.setShouldRefreshWallet(true);
        final PayAnimationAction action = new PayAnimationAction(PayAnimationAction.Action.ACTION_REFRESH_BALANCE_FINISHED);
        action.setError(errorMessage);
        action.setFetchBalanceFromError(error);
        processAction(action);
    }

    @Override
    public void onTopUpSuccess(Money topedUpMoney) {
        sendMoneyInBusinessAnalyticEvent(mCurrentUserState.getSelectedCommunity(), topedUpMoney.toString());
    }

    @Override
    public void onPaymentSuccess(String paymentId) {
        // Success is displayed before the refresh starts, so the success states do not wait for
        // the network; REFRESH_BALANCE_FINISHED follows once the refresh completes.
        processAction(new PayAnimationAction(PayAnimationAction.Action.TRANSACTION_SUCCESS));
        refreshBalance(false, null);

    }

    @Override
    public void onTopUpFailure(String topUpErrorMessage) {
        // A null message becomes an empty string for analytics only; refreshBalance receives null,
        // so the later error state carries a null error.
        sendFailedMoneySentAnalyticsEvent(topUpErrorMessage != null ? topUpErrorMessage : "");
        refreshBalance(true, null);
    }

    @Override
    public void onPaymentFailure(String paymentErrorMessage) {
        // The error state appears only after the balance refresh completes, and no failed-payment
        // analytics event is sent on this path.
        refreshBalance(true, null);
    }

    @Override
    public void onTimeout() {
        // A timeout shows its own error state at once, with no balance refresh.
        displayState(new PayAnimationUiState(PayAnimationUiState.UiState.UI_STATE_TIMEOUT_ERROR));
    }

    @Override
    public void onLoading() {

    }
}
