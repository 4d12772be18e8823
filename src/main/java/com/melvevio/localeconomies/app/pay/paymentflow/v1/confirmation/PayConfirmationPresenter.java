/*
 * Drives the pay confirmation screen. At construction it reads the transfer amount, the balance
 * for the transfer's currency and the selected community's tip options once, then builds the first
 * UI state. Each later action copies the current state and overwrites only the fields that action
 * changes. Choosing a tip recomputes the paid total against the balance. The action button either
 * stores the tip in the MoneyTransferData and routes to the receipt, or, when seamless payment
 * must cover a shortfall, first reveals the credit-card section and possibly a dialog. Navigation
 * happens only through pending routes.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v1.confirmation;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.ColuApplication;
import com.melvevio.localeconomies.app.common.appmodel.CreditCard;
import com.melvevio.localeconomies.app.common.appmodel.Transaction;
import com.melvevio.localeconomies.app.common.data.models.v2.MoneyTransferData;
import com.melvevio.localeconomies.app.common.data.storage.AccountsStorage;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.dialog.DialogRoute;
import com.melvevio.localeconomies.app.common.eventtracking.EventTracker;
import com.melvevio.localeconomies.app.common.eventtracking.events.AnalyticsEvent;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.EventAdditionalParameter;
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.AnalyticsEventFactory;
import com.melvevio.localeconomies.app.common.finance.CurrencyType;
import com.melvevio.localeconomies.app.common.finance.Money;
import com.melvevio.localeconomies.app.common.network.models.Community;
import com.melvevio.localeconomies.app.common.network.models.v2.CoinType;
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter;
import com.melvevio.localeconomies.app.deeplink.Route;
import com.melvevio.localeconomies.app.injection.qualifiers.IsSeamlessPaymentEnabled;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class PayConfirmationPresenter
  extends BasePresenter<PayConfirmationAction, PayConfirmationUiState>
{
  /**
   * The normal title; TITLE_TIP_ERROR replaces it while the chosen tip pushes the total above the
   * balance with seamless payment off.
   */
  private static final int TITLE_REVIEW = R.string.pay_confirm_subtitle;
  private static final int TITLE_TIP_ERROR = R.string.pay_confirm_subtitle_error;
  private final MoneyTransferData mMoneyTransferData;
  private final AccountsStorage mAccountsStorage;
  private final CurrentUserState mCurrentUserState;
  private final CreditCard mCreditCard;
  /**
   * Read once in the constructor, so balance changes during the screen's life do not affect any
   * comparison below.
   */
  private final Money mBalance;
  private Money mOriginalAmount;
  private boolean mIsSeamlessPayEnabled;
  private final Community mCommunity;
  /**
   * Tip percentages indexed by UI position. Index 0 is the added zero entry, and later entries
   * follow the community's options in order.
   */
  private List<Double> mTipAmounts;
  /**
   * The tip computed from the latest selection. It starts at zero in the transfer currency and is
   * written into the MoneyTransferData as the TIP amount only when the payment is confirmed.
   */
  private Money mTipAmount;
  
  @Inject
  PayConfirmationPresenter(AccountsStorage accountsStorage, CurrentUserState currentUserState, MoneyTransferData moneyTransferData, CreditCard creditCard, @IsSeamlessPaymentEnabled boolean isSeamlessPayEnabled)
  {
    this.mMoneyTransferData = moneyTransferData;
    this.mAccountsStorage = accountsStorage;
    this.mCurrentUserState = currentUserState;
    this.mCreditCard = creditCard;
    this.mBalance = this.mAccountsStorage.getBalance(this.mMoneyTransferData.getCurrency().getId());
    this.mOriginalAmount = this.mMoneyTransferData.getMoneyOfType(CoinType.REGULAR);
    this.mIsSeamlessPayEnabled = isSeamlessPayEnabled;
    
    this.mCommunity = this.mCurrentUserState.getSelectedCommunity();
    List<Double> tipOptions = this.mCommunity.getFeatures().getTips().getOptions();
    // position 0 is always the "no tip" option
    this.mTipAmounts = new ArrayList<>(tipOptions.size() + 1);
    this.mTipAmounts.add(Double.valueOf(0.0D));
    for (Double tipAmount : tipOptions) {
      this.mTipAmounts.add(Double.valueOf(tipAmount.doubleValue()));
    }
    this.mTipAmount = Money.zero(moneyTransferData.getCurrency());
    
    // Must run last, because it reads mTipAmounts, mBalance and mOriginalAmount, all assigned
    // above.
    generateInitialUiState();
  }
  
  @Override
  protected void generateInitialUiState()
  {
    boolean tipsEnabled = areTipsEnabled();
    AnalyticsEvent viewPayflowConfirmationEvent = AnalyticsEventFactory.newViewEvent(AnalyticsEventItemType.SCREEN, AnalyticsEventItemName.CONFIRMATION, AnalyticsEventItemType.SCREEN, AnalyticsEventItemName.PAYFLOW);
    
    viewPayflowConfirmationEvent.setParameter(EventAdditionalParameter.TIPPING.getName(), String.valueOf(tipsEnabled));
    viewPayflowConfirmationEvent.setParameter(EventAdditionalParameter.SEAMLESS.getName(), String.valueOf(this.mIsSeamlessPayEnabled));
    EventTracker.track(viewPayflowConfirmationEvent);
    
    String receiverName = this.mMoneyTransferData.getReceiver().getName();
    String receiverAddress = this.mMoneyTransferData.getReceiver().getAddress();
    String receiverImageUrl = this.mMoneyTransferData.getReceiver().getImageUrl();
    String currency = this.mMoneyTransferData.getCurrency().getName();
    String originalDisplayAmount = this.mOriginalAmount.toString();
    List<String> tips = createTipsArray(this.mTipAmounts);
    
    // Next is shown only when seamless payment is on and the amount exceeds the balance. In that
    // case seamlessPayCreditShown starts false, so the first click reveals the credit card instead
    // of paying. Example: with a balance of 5 and an amount of 8, seamless on gives Next, while
    // seamless off gives Pay.
    int buttonText = ((this.mIsSeamlessPayEnabled) && (this.mOriginalAmount.isGreaterThan(this.mBalance))) ? R.string.pay_confirm_btn_next : R.string.pay_confirm_btn_pay;
    
    // The top-up is the absolute gap, so an amount of 8 and a balance of 5 give 3. The paid amount
    // starts equal to the original because position 0 means no tip.
    setUIState(ImmutablePayConfirmationUiState.builder().receiverName(receiverName).receiverAddress(receiverAddress).receiverImageUrl(receiverImageUrl).originalDisplayAmount(originalDisplayAmount).tips(tips).payedDisplayAmount(originalDisplayAmount).currencyName(currency).hasTipsEnabled(tipsEnabled).selectedTipPosition(0).isPayEnabled(true).isTipError(false).title(TITLE_REVIEW).showMoneyIn(false).selectedCreditCard(this.mCreditCard).loadingCreditCard(false).showCreditCardError(false).balanceDisplayAmount(this.mBalance.toString()).topUpDisplayAmount(this.mOriginalAmount.minus(this.mBalance).abs().toString()).actionButtonText(buttonText).seamlessPayCreditShown(buttonText != R.string.pay_confirm_btn_next).build());
  }
  
  @Override
  public void processAction(PayConfirmationAction action)
  {
    super.processAction(action);
    
    PayConfirmationUiState uiState = getUiState();
    // Copying the current state keeps every field the branch below does not set.
    ImmutablePayConfirmationUiState.Builder stateBuilder = ImmutablePayConfirmationUiState.builder().from(uiState);
    switch (action.getType())
    {
    case ACTION_BACK_PRESSED: 
      AnalyticsEvent clickDismissPayflowEvent = AnalyticsEventFactory.newClickEvent(AnalyticsEventItemType.BUTTON, AnalyticsEventItemName.DISMISS, AnalyticsEventItemType.SCREEN, AnalyticsEventItemName.PAYFLOW_CONFIRMATION);
      
      EventTracker.track(clickDismissPayflowEvent);
      
      handleBackPressed();
      break;
    case ACTION_TIP_SELECTED: 
      int tipPosition = ((PayConfirmationAction.TipSelectedAction)action).getSelectedPosition();
      // The tip is recomputed from the original amount on each selection, never added to an
      // earlier tip.
      this.mTipAmount = calculateTipAmount(tipPosition);
      
      Money payedAmount = this.mOriginalAmount.plus(this.mTipAmount);
      String payedDisplayAmount = payedAmount.toString();
      
      // isTipError needs seamless off and showMoneyIn needs seamless on, both with the total above
      // the balance, so at most one of them is true.
      boolean isTipError = (!this.mIsSeamlessPayEnabled) && (payedAmount.isGreaterThan(this.mBalance));
      
      // The top-up here is original plus tip minus balance, without abs(): 8 + 1.20 − 5 gives
      // 4.20.
      stateBuilder.payedDisplayAmount(payedDisplayAmount).showMoneyIn((!this.mIsSeamlessPayEnabled) || (!payedAmount.isGreaterThan(this.mBalance)) ? false : true).topUpDisplayAmount(this.mOriginalAmount.plus(this.mTipAmount).minus(this.mBalance).toString()).isTipError(isTipError).title(isTipError ? TITLE_TIP_ERROR : TITLE_REVIEW).selectedTipPosition(tipPosition);
      
      setUIState(stateBuilder.build());
      break;
    case ACTION_BTN_CLICKED: 
      // True means the credit-card section is already visible or was never needed, so this click
      // pays. False happens only on the first click in the seamless shortfall case.
      if ((uiState.seamlessPayCreditShown()))
      {
        String payAmount = this.mOriginalAmount.plus(this.mTipAmount).toString();
        AnalyticsEvent confirmationPayButtonEvent = AnalyticsEventFactory.newClickEvent(AnalyticsEventItemType.BUTTON, AnalyticsEventItemName.CONFIRMATION_PAY, AnalyticsEventItemType.SCREEN, AnalyticsEventItemName.CONFIRMATION).addAdditionalParameter(EventAdditionalParameter.AMOUNT, payAmount);
        
        EventTracker.track(confirmationPayButtonEvent);
        
        // The tip is stored in the transfer data just before routing, so the route carries the
        // total split into REGULAR and TIP amounts.
        this.mMoneyTransferData.setAmount(CoinType.TIP, this.mTipAmount);
        
        // Credit is needed only when seamless payment is on and the total, tip included, is above
        // the balance.
        boolean isCreditNeeded = (this.mIsSeamlessPayEnabled) && (this.mOriginalAmount.plus(this.mTipAmount).isGreaterThan(this.mBalance));
        
        setPendingRoute(new Route.PayReceiptRoute(Route.Type.PAY_RECEIPT_SCREEN, this.mMoneyTransferData, this.mCreditCard, isCreditNeeded));
        return;
      }
      // Reveals the credit-card section and switches the button to Pay, so the next click takes
      // the branch above.
      setUIState(stateBuilder.seamlessPayCreditShown(true).actionButtonText(R.string.pay_confirm_btn_pay).showMoneyIn(true)
      
        .build());
      
      String balance = this.mBalance.toString();
      String currency = this.mMoneyTransferData.getCurrency().getName();
      int seamlessDialogTimes = this.mCurrentUserState.timesSeenSeamlessPaymentDialog();
      
      boolean hasUserNonZeroCurrencyTransactions = userHasPreviousMoneyIn();
      // The count comes from CurrentUserState. At 0 the FIRST dialog is shown and at 1 the SECOND,
      // each raising the count. From 2 on, or when this check is false, the screen just scrolls to
      // the credit card.
      if (hasUserNonZeroCurrencyTransactions) {
        switch (seamlessDialogTimes)
        {
        case 0: 
          setPendingDialogRoute(new DialogRoute.SeamlessPayConfirmDialogRoute(DialogRoute.Type.SEAMLESS_PAYMENT_CONFIRM_DIALOG_FIRST, balance, currency));
          
          this.mCurrentUserState.incrementTimesSeenSeamlessPaymentDialog();
          break;
        case 1: 
          setPendingDialogRoute(new DialogRoute.SeamlessPayConfirmDialogRoute(DialogRoute.Type.SEAMLESS_PAYMENT_CONFIRM_DIALOG_SECOND, balance, currency));
          
          this.mCurrentUserState.incrementTimesSeenSeamlessPaymentDialog();
          break;
        default: 
          setPendingRoute(new Route.TypedRoute(Route.Type.PAY_CONFIRM_SCROLL_TO_CREDIT_CARD));
          break;
        }
      } else {
        setPendingRoute(new Route.TypedRoute(Route.Type.PAY_CONFIRM_SCROLL_TO_CREDIT_CARD));
      }
      break;
    case ACTION_CONFIRMED_DIALOG: 
      setPendingRoute(new Route.TypedRoute(Route.Type.PAY_CONFIRM_SCROLL_TO_CREDIT_CARD_WITH_DELAY));
      break;
    default:
      break;
    }
  }
  
  private void handleBackPressed()
  {
    // Fiat transfers go back one screen; any other currency type skips the amount screen.
    if (this.mMoneyTransferData.getCurrency().getCurrencyType() == CurrencyType.FIAT) {
      setPendingRoute(new Route.TypedRoute(Route.Type.BACK_ROUTE));
    } else {
      setPendingRoute(new Route.TypedRoute(Route.Type.SKIP_AMOUNT_SCREEN));
    }
  }
  
  /**
   * Builds one label per mTipAmounts entry. Position 0 uses the no-tip string resource, and the
   * rest become whole-number US-format percentages, so 15.0 becomes "15%". Starting the loop at 1
   * keeps labels aligned with tip positions.
   */
  private List<String> createTipsArray(List<Double> tips)
  {
    List<String> formattedTips = new ArrayList<>(tips.size());
    formattedTips.add(ColuApplication.getAppContext().getString(R.string.pay_confirm_0_tip));
    
    for (int i = 1; i < tips.size(); i++) {
      double value = tips.get(i).doubleValue();
      formattedTips.add(String.format(Locale.US, "%.0f%%", Double.valueOf(value)));
    }
    return formattedTips;
  }
  
  /**
   * Returns a percentage of the original amount, rounded half-up after dividing by 100. With an
   * original of 40 and option 15: 40 × 15 = 600, and 600 / 100 = 6. A position outside the list
   * throws from List.get.
   */
  private Money calculateTipAmount(int tip)
  {
    double selectedTipValue = this.mTipAmounts.get(tip).doubleValue();
    return this.mOriginalAmount.times(new BigDecimal(selectedTipValue)).div(BigDecimal.valueOf(100L), RoundingMode.HALF_UP);
  }
  
  /**
   * Needs more than one entry, because index 0 is the added zero. The receiver type must equal
   * "merchant", the receiver must accept tips, and the currency must be fiat.
   */
  private boolean areTipsEnabled()
  {
    boolean isMerchant = this.mMoneyTransferData.getReceiver().getType().equals("merchant");
    
    return (this.mTipAmounts.size() > 1) && (isMerchant) && (this.mMoneyTransferData.getReceiver().isAcceptsTips()) && (this.mMoneyTransferData.getCurrency().getCurrencyType() == CurrencyType.FIAT);
  }
  
  /**
   * Returns true as soon as any stored transaction for the transfer currency has a value that is
   * exactly zero or negative. A null list, or no such transaction, gives false.
   */
  private boolean userHasPreviousMoneyIn()
  {
    List<Transaction> transactions = this.mAccountsStorage.getTransactions(this.mMoneyTransferData.getCurrency().getId());
    if (transactions != null) {
      for (Transaction transaction : transactions) {
        if ((transaction.getValue().isZeroExact()) || (transaction.getValue().isNegative())) {
          return true;
        }
      }
    }
    return false;
  }
}
