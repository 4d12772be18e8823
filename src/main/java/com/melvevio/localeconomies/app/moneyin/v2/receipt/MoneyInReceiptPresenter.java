package com.melvevio.localeconomies.app.moneyin.v2.receipt;

import android.content.Context;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.common.appmodel.Account;
import com.melvevio.localeconomies.app.common.appmodel.CreditCard;
import com.melvevio.localeconomies.app.common.billing.BillingManager;
import com.melvevio.localeconomies.app.common.data.storage.AccountsStorage;
import com.melvevio.localeconomies.app.common.data.storage.CommunityUtil;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.dialog.DialogRoute;
import com.melvevio.localeconomies.app.common.eventtracking.EventTracker;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType;
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.AnalyticsEventFactory;
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.BusinessEventFactory;
import com.melvevio.localeconomies.app.common.exception.ColuException;
import com.melvevio.localeconomies.app.common.finance.Money;
import com.melvevio.localeconomies.app.common.finance.MoneyServerModelMapper;
import com.melvevio.localeconomies.app.common.network.apis.MoneyInApi;
import com.melvevio.localeconomies.app.common.network.models.Community;
import com.melvevio.localeconomies.app.common.network.models.ServerCurrencyModel;
import com.melvevio.localeconomies.app.common.network.models.TransactionServerModelMapper;
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter;
import com.melvevio.localeconomies.app.deeplink.Route;
import com.melvevio.localeconomies.app.injection.qualifiers.AmountPayed;
import com.melvevio.localeconomies.app.injection.qualifiers.BonusAmountReceived;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeoutException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Drives the receipt screen of a card top-up: on ACTION_INITIALIZE it submits the payment, polls
 * the resulting job, then reloads balances and transactions, and finally starts the closing
 * animation. Each step runs on an io thread, reports on the main thread, and starts the next step
 * from its success callback, recording the last finished step in mPaymentStatus. Any failure
 * becomes a PaymentErrorMoneyInReceiptAction that opens an error dialog, and the dialog's positive
 * button resumes after the last recorded step. Screen state is an immutable MoneyInReceiptUiState,
 * copied with one field changed at a time.
 */
public class MoneyInReceiptPresenter
    extends BasePresenter<MoneyInReceiptAction, MoneyInReceiptUiState> {

  private static final String SUCCESS_TIME_FORMAT = "HH:mm";
  /**
   * Gives 24-hour times such as 14:05, and the date formatter below gives an abbreviated weekday
   * followed by day.month.year. Both use Locale.US, so weekday names stay English whatever the
   * device language.
   */
  private static final SimpleDateFormat sSuccessTimeFormatter =
      new SimpleDateFormat(SUCCESS_TIME_FORMAT, Locale.US);

  private static final SimpleDateFormat sSuccessDateFormatter =
      new SimpleDateFormat("EEE, dd.MM.yyyy", Locale.US);

  private final CurrentUserState mCurrentUserState;
  private final MoneyInApi mMoneyInApi;
  private final AccountsStorage mAccountsStorage;
  /**
   * The amount charged to the card: its units and currency id go to submitPayment, and its
   * toString goes to the business analytics event.
   */
  private final Money mAmountPayed;
  private final Money mBonusAmountReceived;
  private final CreditCard mCreditCard;
  /**
   * Account and community are read from CurrentUserState once, at construction; fetchBalance reads
   * the current account again instead of using this field.
   */
  private final Account mAccount;
  private final Community mCommunity;
  private final CommunityUtil mCommunityUtil;
  private final BillingManager mBillingManager;
  private final Context mContext;

  private CompositeDisposable disposable;
  /**
   * Job id from the last successful submitPayment, kept so that a retry after a failed status
   * check polls the same job.
   */
  private String mLastKnownJobId;
  /**
   * The last finished step of the payment flow, read by the error dialog's retry to decide where
   * to resume.
   */
  private PaymentStatus mPaymentStatus = PaymentStatus.NOT_STARTED;
  /**
   * Created once per presenter and sent with every submitPayment, so a retried topUp repeats the
   * same key rather than making a new one.
   */
  private String mSubmitPaymentidempotencyId = UUID.randomUUID().toString();

  @Inject
  MoneyInReceiptPresenter(
      CurrentUserState currentUserState,
      MoneyInApi moneyInApi,
      AccountsStorage accountsStorage,
      @AmountPayed Money amountPayed,
      @BonusAmountReceived Money bonusAmountReceived,
      CreditCard creditCard,
      CommunityUtil communityUtil,
      BillingManager billingManager,
      Context context) {
    this.mCurrentUserState = currentUserState;
    this.mMoneyInApi = moneyInApi;
    this.mAccountsStorage = accountsStorage;
    this.mAmountPayed = amountPayed;
    this.mBonusAmountReceived = bonusAmountReceived;
    this.mCreditCard = creditCard;
    this.mAccount = mCurrentUserState.getCurrentAccount();
    this.mCommunity = mCurrentUserState.getSelectedCommunity();
    this.mCommunityUtil = communityUtil;
    this.mBillingManager = billingManager;
    this.mContext = context;
    disposable = new CompositeDisposable();
    // Runs from the constructor, so the initial state and the screen view event it tracks exist
    // before any action is processed.
    generateInitialUiState();
  }

  @Override
  protected void generateInitialUiState() {

    EventTracker.track(
        AnalyticsEventFactory.newViewEvent(
            AnalyticsEventItemType.SCREEN, AnalyticsEventItemName.DEPOSIT_RECEIPT,
            AnalyticsEventItemType.SCREEN, AnalyticsEventItemName.MONEY_IN));

    String communityLogoUrl = mCommunity.getThumbnailBucket().small();
    String communityName = mCommunity.getName();
    ServerCurrencyModel serverCurrencyModel = mCommunityUtil.getDefaultFiatCurrency(mCommunity);
    // The selected community, its thumbnail bucket and its deposit bonus must be non-null here,
    // because each is dereferenced directly.
    double bonusAmount = mCommunity.getDepositBonus().getBonusAmount();
    String bonusFreq = mCommunity.getDepositBonus().getBonusFreq();
    Date date = new Date(System.currentTimeMillis());

    // Set to 1 only when the selected community has features that allow city rewards and the user
    // opted in; then the bonus text is blank and hasBonus is false.
    final int useCityRewards =
        (mCurrentUserState.getSelectedCommunity() != null
                && mCurrentUserState.getSelectedCommunity().getFeatures() != null
                && mCurrentUserState.getSelectedCommunity().getFeatures().isAllowCityRewards()
                && mCurrentUserState.didOptInForCityRewards())
            ? 1
            : 0;

    // The bonus text truncates toward zero, so a deposit bonus of 5.75 shows as "5". hasBonus
    // needs no city rewards, a nonzero bonus and a frequency other than "NONE": 5.75 with any
    // other frequency gives true, and 5.75 with "NONE" gives false. A missing user or first name
    // becomes an empty string.
    ImmutableMoneyInReceiptUiState moneyInReceiptUiState =
        ImmutableMoneyInReceiptUiState.builder()
            .userName(
                mCurrentUserState.getUserDetails() != null
                        && mCurrentUserState.getUserDetails().getFirstName() != null
                    ? mCurrentUserState.getUserDetails().getFirstName()
                    : "")
            .date(sSuccessDateFormatter.format(date))
            .time(sSuccessTimeFormatter.format(date))
            .payedAmount(mAmountPayed)
            .receivedBonusAmount(mBonusAmountReceived)
            .bonusAmount(useCityRewards == 0 ? String.valueOf((int) bonusAmount) : "")
            .hasBonus(useCityRewards == 0 && bonusAmount != 0 && !bonusFreq.equals("NONE"))
            .backedByCurrencyName(serverCurrencyModel.getBackedBy())
            .currencySymbol(serverCurrencyModel.getSymbol())
            .userThumbnail(mAccount.getThumbnail())
            .communityName(communityName)
            .communityThumbnail(communityLogoUrl)
            .creditCard(mCreditCard)
            .animationState(MoneyInReceiptUiState.AnimationState.INITIATED)
            .build();

    setUIState(moneyInReceiptUiState);
  }

  @Override
  public void processAction(MoneyInReceiptAction action) {
    // The base class handles the action first; the builder copies the current state so that each
    // case changes only the field it sets.
    super.processAction(action);

    ImmutableMoneyInReceiptUiState.Builder uiBuilder =
        ImmutableMoneyInReceiptUiState.builder().from(getUiState());

    switch (action.getType()) {
      // Starts the payment chain; each later step is triggered from the previous step's success
      // callback.
      case ACTION_INITIALIZE:
        topUp();
        break;
      // Reached from fetchBalance's success. FINISHING lets the view play its closing animation,
      // and the view then reports back with ACTION_ANIMATION_FINISHED.
      case ACTION_PAYMENT_SUCCESS:
        setUIState(
            uiBuilder.animationState(MoneyInReceiptUiState.AnimationState.FINISHING).build());
        break;
      case ACTION_PAYMENT_ERROR:
        // The cast relies on this type always being carried by a PaymentErrorMoneyInReceiptAction,
        // as handlePaymentError builds it.
        MoneyInReceiptAction.PaymentErrorMoneyInReceiptAction paymentErrorMoneyInReceiptAction =
            (MoneyInReceiptAction.PaymentErrorMoneyInReceiptAction) action;
        setPendingDialogRoute(
            new DialogRoute.MoneyInErrorDialogRoute(
                paymentErrorMoneyInReceiptAction.getErrorTitle(),
                paymentErrorMoneyInReceiptAction.getErrorBody()));
        break;
      case ACTION_POSITIVE_BUTTON_CLICKED_IN_ERROR:
        // Resumes after the last recorded step: a failed submit reruns topUp, a failed job check
        // polls the saved job id again, and a failed refresh calls fetchBalance again. Once the
        // refresh has completed, the click does nothing. The inner returns leave processAction
        // directly.
        switch (mPaymentStatus) {
          case NOT_STARTED:
            topUp();
            return;
          case SUBMIT_PAYMENT_COMPLETED:
            checkJobStatus(mLastKnownJobId);
            return;
          case CHECK_JOB_STATUS_COMPLETED:
            fetchBalance();
            return;
          default:
            return;
        }
      case ACTION_ANIMATION_FINISHED:
        setUIState(
            uiBuilder.animationState(MoneyInReceiptUiState.AnimationState.FINISHED).build());
        break;
      case ACTION_BACK_BUTTON_PRESSED:
        // Back is ignored until the closing animation has finished, so the user cannot leave while
        // the payment chain is still running.
        if (getUiState() != null
            && getUiState().animationState()
                == MoneyInReceiptUiState.AnimationState.FINISHED) {

          setPendingRoute(new Route.BackRoute());
        }
        break;
      default:
        break;
    }
  }

  private void topUp() {

    // subscribeOn puts the request on an io thread, and observeOn delivers the job id or the error
    // on the main thread, where the state fields are written.
    disposable.add(
        mBillingManager
            .submitPayment(
                mCreditCard.getToken(),
                mAmountPayed.getUnits().toString(),
                mAmountPayed.getCurrency().getId(),
                mSubmitPaymentidempotencyId,
                false)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                jobId -> {
                  // The status moves forward before polling begins, so an error in checkJobStatus
                  // makes a retry poll this job instead of submitting the payment again.
                  mLastKnownJobId = jobId;
                  mPaymentStatus = PaymentStatus.SUBMIT_PAYMENT_COMPLETED;
                  checkJobStatus(jobId);
                },
                this::handlePaymentError));
  }

  /**
   * A null throwable, passed when the job reports FAILURE, gets the general error body and the
   * default title.
   */
  private void handlePaymentError(@Nullable Throwable currentThrowable) {
    String errorBody =
        currentThrowable != null
            ? getPaymentErrorBodyText(currentThrowable)
            : mContext.getString(R.string.general_error);
    String errorTitle =
        currentThrowable != null
            ? getPaymentErrorTitleText(currentThrowable)
            : mContext.getString(R.string.error_money_in_title);
    processAction(
        new MoneyInReceiptAction.PaymentErrorMoneyInReceiptAction(errorTitle, errorBody));
  }

  private String getPaymentErrorTitleText(@Nonnull Throwable currentThrowable) {
    return isTimeOutException(currentThrowable)
        ? mContext.getString(R.string.pay_transaction_timeout_dialog_title)
        : mContext.getString(R.string.error_money_in_title);
  }

  /**
   * Timeouts are checked first; otherwise a ColuException shows its own localized message, and
   * anything else, such as the plain Throwable from MoneyInTransactionsEmitter, shows the general
   * error.
   */
  private String getPaymentErrorBodyText(@Nonnull Throwable currentThrowable) {
    if (isTimeOutException(currentThrowable)) {
      return mContext.getString(R.string.pay_transaction_timeout_dialog_body);
    }

    if (currentThrowable instanceof ColuException) {
      return ((ColuException) currentThrowable).getLocalizedMessage();
    }
    return mContext.getString(R.string.general_error);
  }

  /**
   * A timeout is either a ColuException caused by a SocketTimeoutException or a TimeoutException
   * itself.
   */
  private boolean isTimeOutException(final Throwable currentThrowable) {
    return (currentThrowable instanceof ColuException
            && currentThrowable.getCause() instanceof SocketTimeoutException)
        || (currentThrowable instanceof TimeoutException);
  }

  private void checkJobStatus(String jobId) {
    disposable.add(
        mBillingManager
            .checkPaymentStatus(jobId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                statusPair -> {
                  // Only SUCCESS and FAILURE lead anywhere; any other status is ignored by this
                  // callback.
                  switch (statusPair.getFirst()) {
                    case SUCCESS:
                      // The status moves forward before fetchBalance, so a failed refresh retries
                      // only the refresh. The analytics event is sent on each SUCCESS delivered
                      // here.
                      mPaymentStatus = PaymentStatus.CHECK_JOB_STATUS_COMPLETED;
                      sendMoneyInBusinessAnalyticEvent(mCommunity);
                      fetchBalance();
                      break;
                    case FAILURE:
                      // FAILURE leaves mPaymentStatus at SUBMIT_PAYMENT_COMPLETED, so the dialog's
                      // retry polls the same job again.
                      handlePaymentError(null);
                      break;
                    default:
                      break;
                  }
                },
                this::handlePaymentError));
  }

  private void fetchBalance() {
    String accountId = mCurrentUserState.getCurrentAccount().getId();
    // Transactions are fetched and stored only for the community's default fiat currency.
    String currencyId =
        mCommunityUtil.getDefaultFiatCurrency(mCommunity).getId();
    // zip waits for one balance list and one transaction list, and stores both in AccountsStorage
    // inside the combiner before emitting true, so the storage is already updated when the success
    // callback runs. An error from either emitter fails the pair and goes to handlePaymentError.
    Observable<Boolean> balanceTransactionsObservable =
        Observable.zip(
            Observable.create(new MoneyInBalanceEmitter(accountId, mMoneyInApi)),
            Observable.create(new MoneyInTransactionsEmitter(accountId, currencyId, mMoneyInApi)),
            (serverBalances, serverTransactions) -> {
              List<Money> balances = MoneyServerModelMapper.fromServerBalanceModels(serverBalances);
              mAccountsStorage.setBalancesOfPrivateAccount(balances);
              mAccountsStorage.setTransactions(
                  currencyId,
                  TransactionServerModelMapper.fromServerTransactionModels(serverTransactions));
              return true;
            });

    disposable.add(
        balanceTransactionsObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                success -> {
                  // Recording this final step makes any later retry click a no-op.
                  mPaymentStatus = PaymentStatus.FETCH_TRANSACTIONS_BALANCE_COMPLETED;
                  processAction(
                      new MoneyInReceiptAction.ParamLessReceiptAction(
                          MoneyInReceiptAction.Type.ACTION_PAYMENT_SUCCESS));
                },
                this::handlePaymentError));
  }

  /**
   * Reports the completed top-up with the community name, the backing currency of its default fiat
   * currency and the paid amount's string form.
   */
  private void sendMoneyInBusinessAnalyticEvent(Community community) {
    ServerCurrencyModel serverCurrencyModel = mCommunityUtil.getDefaultFiatCurrency(community);
    EventTracker.track(
        BusinessEventFactory.createMoneyInEvent(
            community.getName(),
            serverCurrencyModel.getBackedBy(),
            false,
            mAmountPayed.toString()));
  }

  /**
   * Steps listed in flow order; each value means that step has finished, and the retry branch in
   * processAction maps it to the next step.
   */
  private enum PaymentStatus {
    NOT_STARTED,
    SUBMIT_PAYMENT_COMPLETED,
    CHECK_JOB_STATUS_COMPLETED,
    CHECK_JOB_STATUS_ERROR,
    FETCH_TRANSACTIONS_BALANCE_COMPLETED
  }
}
