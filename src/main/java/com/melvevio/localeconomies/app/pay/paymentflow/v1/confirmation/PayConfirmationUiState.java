/*
 * Lists the read-only values the confirmation screen renders. The presenter creates them through
 * ImmutablePayConfirmationUiState's builder and, on each action, copies the current state and
 * overrides single fields.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v1.confirmation;

import com.melvevio.localeconomies.app.common.appmodel.CreditCard;

import java.util.List;

public abstract class PayConfirmationUiState
{
  abstract List<String> getTips();
  
  abstract String getCurrencyName();
  
  abstract String getReceiverName();
  
  abstract String getReceiverAddress();
  
  abstract String getReceiverImageUrl();
  
  abstract String getOriginalDisplayAmount();
  
  abstract String getPayedDisplayAmount();
  
  abstract String getBalanceDisplayAmount();
  
  abstract String getTopUpDisplayAmount();
  
  abstract boolean showMoneyIn();
  
  abstract boolean hasTipsEnabled();
  
  /**
   * An index into getTips() and the presenter's tip amounts, where 0 means no tip.
   */
  abstract int selectedTipPosition();
  
  abstract boolean isPayEnabled();
  
  abstract boolean isTipError();
  
  abstract boolean loadingCreditCard();
  
  abstract boolean showCreditCardError();
  
  abstract int getTitle();
  
  abstract int actionButtonText();
  
  abstract boolean seamlessPayCreditShown();
  
  abstract CreditCard selectedCreditCard();
}
