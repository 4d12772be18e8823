/*
 * Holds the receipt screen's state as an immutable value, which the presenter builds with
 * ImmutableMoneyInReceiptUiState's builder and copies with from() to change one field.
 */
package com.melvevio.localeconomies.app.moneyin.v2.receipt;

import com.melvevio.localeconomies.app.common.appmodel.CreditCard;
import com.melvevio.localeconomies.app.common.finance.Money;

import org.immutables.value.Value;

@Value.Immutable
public abstract class MoneyInReceiptUiState {

  abstract String userName();

  abstract String date();

  abstract String time();

  abstract Money payedAmount();

  abstract Money receivedBonusAmount();

  abstract String bonusAmount();

  abstract boolean hasBonus();

  abstract String backedByCurrencyName();

  abstract String currencySymbol();

  abstract String userThumbnail();

  abstract String communityThumbnail();

  abstract String communityName();

  abstract CreditCard creditCard();

  abstract AnimationState animationState();

  /**
   * Moves from INITIATED to FINISHING on payment success, then to FINISHED when the view reports
   * the animation's end, and only FINISHED lets back leave the screen.
   */
  public enum AnimationState {
    INITIATED, FINISHING, FINISHED,
  }
}
