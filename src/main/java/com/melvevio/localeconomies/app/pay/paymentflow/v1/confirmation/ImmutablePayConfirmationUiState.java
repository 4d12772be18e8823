/*
 * Holds one unchangeable snapshot of the pay-confirmation screen: receiver details, display
 * amounts held as strings, the tip options, a set of flags and ints, and an optional selected
 * card. It implements the abstract getters of PayConfirmationUiState by returning its stored
 * fields. New snapshots come from two places. The nested Builder tracks in a bit mask which
 * required values were set and refuses to build until all are. The with methods copy every field
 * into a new instance with one value replaced, and return the same instance when nothing changes.
 * Equality and hashing cover all twenty fields, so separately built states with equal values
 * compare equal.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v1.confirmation;

import com.melvevio.localeconomies.app.common.appmodel.CreditCard;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class ImmutablePayConfirmationUiState extends PayConfirmationUiState {
  /**
   * Required and never null in a built instance, because both the Builder and withReceiverName
   * reject null.
   */
  private final String receiverName;
  /**
   * Optional and may be null, which is why equality, hashing and withReceiverAddress go through
   * Objects.equals and Objects.hashCode for it.
   */
  private final String receiverAddress;
  private final String receiverImageUrl;
  private final String originalDisplayAmount;
  /**
   * Always an unmodifiable list. Empty and one-element lists become Collections.emptyList or
   * singletonList, and larger ones are wrapped, so callers of getTips cannot add or remove
   * entries.
   */
  private final List<String> tips;
  /**
   * The display amounts and currencyName are plain text. This class does no arithmetic on them and
   * compares them with String.equals.
   */
  private final String payedDisplayAmount;
  private final String balanceDisplayAmount;
  private final String topUpDisplayAmount;
  private final String currencyName;
  /**
   * Every boolean and int field is required by the Builder even though Java gives it a default, so
   * a flag that was never set fails the build instead of silently being false or zero.
   */
  private final boolean showMoneyIn;
  private final boolean isPayEnabled;
  private final boolean isTipError;
  private final boolean hasTipsEnabled;
  /**
   * Stored as given, with no check against the size of tips, so any int, negative included, is
   * accepted.
   */
  private final int selectedTipPosition;
  private final int title;
  /**
   * Optional and may be null. withSelectedCreditCard compares it by reference, while equalTo
   * compares it with Objects.equals.
   */
  private final CreditCard selectedCreditCard;
  private final boolean loadingCreditCard;
  private final boolean showCreditCardError;
  private final int actionButtonText;
  private final boolean seamlessPayCreditShown;

  /**
   * Private, so instances come only from Builder.build or the with methods. It stores each
   * argument as is, with no null check or copy, and relies on those callers having validated
   * values and made tips unmodifiable beforehand.
   */
  private ImmutablePayConfirmationUiState(
      String receiverName,
      String receiverAddress,
      String receiverImageUrl,
      String originalDisplayAmount,
      List<String> tips,
      String payedDisplayAmount,
      String balanceDisplayAmount,
      String topUpDisplayAmount,
      String currencyName,
      boolean showMoneyIn,
      boolean isPayEnabled,
      boolean isTipError,
      boolean hasTipsEnabled,
      int selectedTipPosition,
      int title,
      CreditCard selectedCreditCard,
      boolean loadingCreditCard,
      boolean showCreditCardError,
      int actionButtonText,
      boolean seamlessPayCreditShown) {
    this.receiverName = receiverName;
    this.receiverAddress = receiverAddress;
    this.receiverImageUrl = receiverImageUrl;
    this.originalDisplayAmount = originalDisplayAmount;
    // Kept by reference. Since the list is unmodifiable, every with method other than withTips
    // reuses it in the new instance instead of copying it.
    this.tips = tips;
    this.payedDisplayAmount = payedDisplayAmount;
    this.balanceDisplayAmount = balanceDisplayAmount;
    this.topUpDisplayAmount = topUpDisplayAmount;
    this.currencyName = currencyName;
    this.showMoneyIn = showMoneyIn;
    this.isPayEnabled = isPayEnabled;
    this.isTipError = isTipError;
    this.hasTipsEnabled = hasTipsEnabled;
    this.selectedTipPosition = selectedTipPosition;
    this.title = title;
    this.selectedCreditCard = selectedCreditCard;
    this.loadingCreditCard = loadingCreditCard;
    this.showCreditCardError = showCreditCardError;
    this.actionButtonText = actionButtonText;
    this.seamlessPayCreditShown = seamlessPayCreditShown;
  }

  /**
   * Each getter returns its field directly. For tips that is the unmodifiable list itself, so no
   * copy is made per call.
   */
  @Override
  String getReceiverName() {
    return receiverName;
  }

  @Override
  String getReceiverAddress() {
    return receiverAddress;
  }

  @Override
  String getReceiverImageUrl() {
    return receiverImageUrl;
  }

  @Override
  String getOriginalDisplayAmount() {
    return originalDisplayAmount;
  }

  @Override
  List<String> getTips() {
    return tips;
  }

  @Override
  String getPayedDisplayAmount() {
    return payedDisplayAmount;
  }

  @Override
  String getBalanceDisplayAmount() {
    return balanceDisplayAmount;
  }

  @Override
  String getTopUpDisplayAmount() {
    return topUpDisplayAmount;
  }

  @Override
  String getCurrencyName() {
    return currencyName;
  }

  @Override
  boolean showMoneyIn() {
    return showMoneyIn;
  }

  @Override
  boolean isPayEnabled() {
    return isPayEnabled;
  }

  @Override
  boolean isTipError() {
    return isTipError;
  }

  @Override
  boolean hasTipsEnabled() {
    return hasTipsEnabled;
  }

  @Override
  int selectedTipPosition() {
    return selectedTipPosition;
  }

  @Override
  int getTitle() {
    return title;
  }

  @Override
  CreditCard selectedCreditCard() {
    return selectedCreditCard;
  }

  @Override
  boolean loadingCreditCard() {
    return loadingCreditCard;
  }

  @Override
  boolean showCreditCardError() {
    return showCreditCardError;
  }

  @Override
  int actionButtonText() {
    return actionButtonText;
  }

  @Override
  boolean seamlessPayCreditShown() {
    return seamlessPayCreditShown;
  }

  /**
   * Compares before checking for null. A null value makes equals return false, and requireNonNull
   * then throws NullPointerException with message receiverName, so null is rejected rather than
   * stored. An equal string returns this, so a caller can compare the result by reference to see
   * that nothing changed.
   */
  public final ImmutablePayConfirmationUiState withReceiverName(String value) {
    if (this.receiverName.equals(value)) return this;
    String newValue = requireNonNull(value, "receiverName");
    // The other nineteen fields pass through unchanged. The order must match the constructor
    // exactly, because several neighbours share a type and a swap would still compile.
    return new ImmutablePayConfirmationUiState(
        newValue,
        this.receiverAddress,
        this.receiverImageUrl,
        this.originalDisplayAmount,
        this.tips,
        this.payedDisplayAmount,
        this.balanceDisplayAmount,
        this.topUpDisplayAmount,
        this.currencyName,
        this.showMoneyIn,
        this.isPayEnabled,
        this.isTipError,
        this.hasTipsEnabled,
        this.selectedTipPosition,
        this.title,
        this.selectedCreditCard,
        this.loadingCreditCard,
        this.showCreditCardError,
        this.actionButtonText,
        this.seamlessPayCreditShown);
  }

  /**
   * Objects.equals handles null here. Passing null when the field is already null returns this;
   * passing null otherwise yields a copy with the address cleared.
   */
  public final ImmutablePayConfirmationUiState withReceiverAddress(@Nullable String value) {
    if (Objects.equals(this.receiverAddress, value)) return this;
    return new ImmutablePayConfirmationUiState(
        this.receiverName,
        value,
        this.receiverImageUrl,
        this.originalDisplayAmount,
        this.tips,
        this.payedDisplayAmount,
        this.balanceDisplayAmount,
        this.topUpDisplayAmount,
        this.currencyName,
        this.showMoneyIn,
        this.isPayEnabled,
        this.isTipError,
        this.hasTipsEnabled,
        this.selectedTipPosition,
        this.title,
        this.selectedCreditCard,
        this.loadingCreditCard,
        this.showCreditCardError,
        this.actionButtonText,
        this.seamlessPayCreditShown);
  }

  /**
   * Same optional-value rule as withReceiverAddress: null is stored, not rejected.
   */
  public final ImmutablePayConfirmationUiState withReceiverImageUrl(@Nullable String value) {
    if (Objects.equals(this.receiverImageUrl, value)) return this;
    return new ImmutablePayConfirmationUiState(
        this.receiverName,
        this.receiverAddress,
        value,
        this.originalDisplayAmount,
        this.tips,
        this.payedDisplayAmount,
        this.balanceDisplayAmount,
        this.topUpDisplayAmount,
        this.currencyName,
        this.showMoneyIn,
        this.isPayEnabled,
        this.isTipError,
        this.hasTipsEnabled,
        this.selectedTipPosition,
        this.title,
        this.selectedCreditCard,
        this.loadingCreditCard,
        this.showCreditCardError,
        this.actionButtonText,
        this.seamlessPayCreditShown);
  }

  /**
   * Same rule as withReceiverName: an equal value returns this, and null throws
   * NullPointerException naming originalDisplayAmount.
   */
  public final ImmutablePayConfirmationUiState withOriginalDisplayAmount(String value) {
    if (this.originalDisplayAmount.equals(value)) return this;
    String newValue = requireNonNull(value, "originalDisplayAmount");
    return new ImmutablePayConfirmationUiState(
        this.receiverName,
        this.receiverAddress,
        this.receiverImageUrl,
        newValue,
        this.tips,
        this.payedDisplayAmount,
        this.balanceDisplayAmount,
        this.topUpDisplayAmount,
        this.currencyName,
        this.showMoneyIn,
        this.isPayEnabled,
        this.isTipError,
        this.hasTipsEnabled,
        this.selectedTipPosition,
        this.title,
        this.selectedCreditCard,
        this.loadingCreditCard,
        this.showCreditCardError,
        this.actionButtonText,
        this.seamlessPayCreditShown);
  }

  /**
   * This overload has no early return, so it builds a new instance even when the tips are equal to
   * the current ones.
   */
  public final ImmutablePayConfirmationUiState withTips(String... elements) {
    // Arrays.asList wraps the varargs array without copying, createSafeList copies it into a fresh
    // ArrayList, and createUnmodifiableList(false, ...) wraps that private copy without copying
    // again. A null entry throws NullPointerException with message element. Example: withTips("1",
    // "2") stores an unmodifiable two-element list, and withTips() stores Collections.emptyList.
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutablePayConfirmationUiState(
        this.receiverName,
        this.receiverAddress,
        this.receiverImageUrl,
        this.originalDisplayAmount,
        newValue,
        this.payedDisplayAmount,
        this.balanceDisplayAmount,
        this.topUpDisplayAmount,
        this.currencyName,
        this.showMoneyIn,
        this.isPayEnabled,
        this.isTipError,
        this.hasTipsEnabled,
        this.selectedTipPosition,
        this.title,
        this.selectedCreditCard,
        this.loadingCreditCard,
        this.showCreditCardError,
        this.actionButtonText,
        this.seamlessPayCreditShown);
  }

  public final ImmutablePayConfirmationUiState withTips(Iterable<String> elements) {
    // The shortcut is by reference only. Passing the list returned by getTips returns this, while
    // an equal but distinct list still produces a new instance.
    if (this.tips == elements) return this;
    // The iterable is copied, so later changes to the caller's collection do not reach this state.
    // A null element throws NullPointerException, and a null iterable fails as soon as it is
    // iterated.
    List<String> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutablePayConfirmationUiState(
        this.receiverName,
        this.receiverAddress,
        this.receiverImageUrl,
        this.originalDisplayAmount,
        newValue,
        this.payedDisplayAmount,
        this.balanceDisplayAmount,
        this.topUpDisplayAmount,
        this.currencyName,
        this.showMoneyIn,
        this.isPayEnabled,
        this.isTipError,
        this.hasTipsEnabled,
        this.selectedTipPosition,
        this.title,
        this.selectedCreditCard,
        this.loadingCreditCard,
        this.showCreditCardError,
        this.actionButtonText,
        this.seamlessPayCreditShown);
  }

  /**
   * Same equal-then-null check as the other required strings.
   */
  public final ImmutablePayConfirmationUiState withPayedDisplayAmount(String value) {
    if (this.payedDisplayAmount.equals(value)) return this;
    String newValue = requireNonNull(value, "payedDisplayAmount");
    return new ImmutablePayConfirmationUiState(
        this.receiverName,
        this.receiverAddress,
        this.receiverImageUrl,
        this.originalDisplayAmount,
        this.tips,
        newValue,
        this.balanceDisplayAmount,
        this.topUpDisplayAmount,
        this.currencyName,
        this.showMoneyIn,
        this.isPayEnabled,
        this.isTipError,
        this.hasTipsEnabled,
        this.selectedTipPosition,
        this.title,
        this.selectedCreditCard,
        this.loadingCreditCard,
        this.showCreditCardError,
        this.actionButtonText,
        this.seamlessPayCreditShown);
  }

  /**
   * A null value throws NullPointerException naming balanceDisplayAmount.
   */
  public final ImmutablePayConfirmationUiState withBalanceDisplayAmount(String value) {
    if (this.balanceDisplayAmount.equals(value)) return this;
    String newValue = requireNonNull(value, "balanceDisplayAmount");
    return new ImmutablePayConfirmationUiState(
        this.receiverName,
        this.receiverAddress,
        this.receiverImageUrl,
        this.originalDisplayAmount,
        this.tips,
        this.payedDisplayAmount,
        newValue,
        this.topUpDisplayAmount,
        this.currencyName,
        this.showMoneyIn,
        this.isPayEnabled,
        this.isTipError,
        this.hasTipsEnabled,
        this.selectedTipPosition,
        this.title,
        this.selectedCreditCard,
        this.loadingCreditCard,
        this.showCreditCardError,
        this.actionButtonText,
        this.seamlessPayCreditShown);
  }

  /**
   * A null value throws NullPointerException naming topUpDisplayAmount.
   */
  public final ImmutablePayConfirmationUiState withTopUpDisplayAmount(String value) {
    if (this.topUpDisplayAmount.equals(value)) return this;
    String newValue = requireNonNull(value, "topUpDisplayAmount");
    return new ImmutablePayConfirmationUiState(
        this.receiverName,
        this.receiverAddress,
        this.receiverImageUrl,
        this.originalDisplayAmount,
        this.tips,
        this.payedDisplayAmount,
        this.balanceDisplayAmount,
        newValue,
        this.currencyName,
        this.showMoneyIn,
        this.isPayEnabled,
        this.isTipError,
        this.hasTipsEnabled,
        this.selectedTipPosition,
        this.title,
        this.selectedCreditCard,
        this.loadingCreditCard,
        this.showCreditCardError,
        this.actionButtonText,
        this.seamlessPayCreditShown);
  }

  /**
   * Equal text returns this, and null throws NullPointerException naming currencyName.
   */
  public final ImmutablePayConfirmationUiState withCurrencyName(String value) {
    if (this.currencyName.equals(value)) return this;
    String newValue = requireNonNull(value, "currencyName");
    return new ImmutablePayConfirmationUiState(
        this.receiverName,
        this.receiverAddress,
        this.receiverImageUrl,
        this.originalDisplayAmount,
        this.tips,
        this.payedDisplayAmount,
        this.balanceDisplayAmount,
        this.topUpDisplayAmount,
        newValue,
        this.showMoneyIn,
        this.isPayEnabled,
        this.isTipError,
        this.hasTipsEnabled,
        this.selectedTipPosition,
        this.title,
        this.selectedCreditCard,
        this.loadingCreditCard,
        this.showCreditCardError,
        this.actionButtonText,
        this.seamlessPayCreditShown);
  }

  /**
   * Primitive fields compare with ==, so setting the current value returns this. The with methods
   * for the other flags and ints follow the same pattern.
   */
  public final ImmutablePayConfirmationUiState withShowMoneyIn(boolean value) {
    if (this.showMoneyIn == value) return this;
    return new ImmutablePayConfirmationUiState(
        this.receiverName,
        this.receiverAddress,
        this.receiverImageUrl,
        this.originalDisplayAmount,
        this.tips,
        this.payedDisplayAmount,
        this.balanceDisplayAmount,
        this.topUpDisplayAmount,
        this.currencyName,
        value,
        this.isPayEnabled,
        this.isTipError,
        this.hasTipsEnabled,
        this.selectedTipPosition,
        this.title,
        this.selectedCreditCard,
        this.loadingCreditCard,
        this.showCreditCardError,
        this.actionButtonText,
        this.seamlessPayCreditShown);
  }

  public final ImmutablePayConfirmationUiState withIsPayEnabled(boolean value) {
    if (this.isPayEnabled == value) return this;
    return new ImmutablePayConfirmationUiState(
        this.receiverName,
        this.receiverAddress,
        this.receiverImageUrl,
        this.originalDisplayAmount,
        this.tips,
        this.payedDisplayAmount,
        this.balanceDisplayAmount,
        this.topUpDisplayAmount,
        this.currencyName,
        this.showMoneyIn,
        value,
        this.isTipError,
        this.hasTipsEnabled,
        this.selectedTipPosition,
        this.title,
        this.selectedCreditCard,
        this.loadingCreditCard,
        this.showCreditCardError,
        this.actionButtonText,
        this.seamlessPayCreditShown);
  }

  public final ImmutablePayConfirmationUiState withIsTipError(boolean value) {
    if (this.isTipError == value) return this;
    return new ImmutablePayConfirmationUiState(
        this.receiverName,
        this.receiverAddress,
        this.receiverImageUrl,
        this.originalDisplayAmount,
        this.tips,
        this.payedDisplayAmount,
        this.balanceDisplayAmount,
        this.topUpDisplayAmount,
        this.currencyName,
        this.showMoneyIn,
        this.isPayEnabled,
        value,
        this.hasTipsEnabled,
        this.selectedTipPosition,
        this.title,
        this.selectedCreditCard,
        this.loadingCreditCard,
        this.showCreditCardError,
        this.actionButtonText,
        this.seamlessPayCreditShown);
  }

  public final ImmutablePayConfirmationUiState withHasTipsEnabled(boolean value) {
    if (this.hasTipsEnabled == value) return this;
    return new ImmutablePayConfirmationUiState(
        this.receiverName,
        this.receiverAddress,
        this.receiverImageUrl,
        this.originalDisplayAmount,
        this.tips,
        this.payedDisplayAmount,
        this.balanceDisplayAmount,
        this.topUpDisplayAmount,
        this.currencyName,
        this.showMoneyIn,
        this.isPayEnabled,
        this.isTipError,
        value,
        this.selectedTipPosition,
        this.title,
        this.selectedCreditCard,
        this.loadingCreditCard,
        this.showCreditCardError,
        this.actionButtonText,
        this.seamlessPayCreditShown);
  }

  /**
   * Any int is accepted, such as -1 or a value past the end of tips.
   */
  public final ImmutablePayConfirmationUiState withSelectedTipPosition(int value) {
    if (this.selectedTipPosition == value) return this;
    return new ImmutablePayConfirmationUiState(
        this.receiverName,
        this.receiverAddress,
        this.receiverImageUrl,
        this.originalDisplayAmount,
        this.tips,
        this.payedDisplayAmount,
        this.balanceDisplayAmount,
        this.topUpDisplayAmount,
        this.currencyName,
        this.showMoneyIn,
        this.isPayEnabled,
        this.isTipError,
        this.hasTipsEnabled,
        value,
        this.title,
        this.selectedCreditCard,
        this.loadingCreditCard,
        this.showCreditCardError,
        this.actionButtonText,
        this.seamlessPayCreditShown);
  }

  public final ImmutablePayConfirmationUiState withTitle(int value) {
    if (this.title == value) return this;
    return new ImmutablePayConfirmationUiState(
        this.receiverName,
        this.receiverAddress,
        this.receiverImageUrl,
        this.originalDisplayAmount,
        this.tips,
        this.payedDisplayAmount,
        this.balanceDisplayAmount,
        this.topUpDisplayAmount,
        this.currencyName,
        this.showMoneyIn,
        this.isPayEnabled,
        this.isTipError,
        this.hasTipsEnabled,
        this.selectedTipPosition,
        value,
        this.selectedCreditCard,
        this.loadingCreditCard,
        this.showCreditCardError,
        this.actionButtonText,
        this.seamlessPayCreditShown);
  }

  /**
   * Compared by reference. Only the very same CreditCard object returns this; an equal but
   * different object, or null replacing a card, builds a new instance. equals would still treat
   * the old and new states as equal when the cards are equal.
   */
  public final ImmutablePayConfirmationUiState withSelectedCreditCard(@Nullable CreditCard value) {
    if (this.selectedCreditCard == value) return this;
    return new ImmutablePayConfirmationUiState(
        this.receiverName,
        this.receiverAddress,
        this.receiverImageUrl,
        this.originalDisplayAmount,
        this.tips,
        this.payedDisplayAmount,
        this.balanceDisplayAmount,
        this.topUpDisplayAmount,
        this.currencyName,
        this.showMoneyIn,
        this.isPayEnabled,
        this.isTipError,
        this.hasTipsEnabled,
        this.selectedTipPosition,
        this.title,
        value,
        this.loadingCreditCard,
        this.showCreditCardError,
        this.actionButtonText,
        this.seamlessPayCreditShown);
  }

  public final ImmutablePayConfirmationUiState withLoadingCreditCard(boolean value) {
    if (this.loadingCreditCard == value) return this;
    return new ImmutablePayConfirmationUiState(
        this.receiverName,
        this.receiverAddress,
        this.receiverImageUrl,
        this.originalDisplayAmount,
        this.tips,
        this.payedDisplayAmount,
        this.balanceDisplayAmount,
        this.topUpDisplayAmount,
        this.currencyName,
        this.showMoneyIn,
        this.isPayEnabled,
        this.isTipError,
        this.hasTipsEnabled,
        this.selectedTipPosition,
        this.title,
        this.selectedCreditCard,
        value,
        this.showCreditCardError,
        this.actionButtonText,
        this.seamlessPayCreditShown);
  }

  public final ImmutablePayConfirmationUiState withShowCreditCardError(boolean value) {
    if (this.showCreditCardError == value) return this;
    return new ImmutablePayConfirmationUiState(
        this.receiverName,
        this.receiverAddress,
        this.receiverImageUrl,
        this.originalDisplayAmount,
        this.tips,
        this.payedDisplayAmount,
        this.balanceDisplayAmount,
        this.topUpDisplayAmount,
        this.currencyName,
        this.showMoneyIn,
        this.isPayEnabled,
        this.isTipError,
        this.hasTipsEnabled,
        this.selectedTipPosition,
        this.title,
        this.selectedCreditCard,
        this.loadingCreditCard,
        value,
        this.actionButtonText,
        this.seamlessPayCreditShown);
  }

  public final ImmutablePayConfirmationUiState withActionButtonText(int value) {
    if (this.actionButtonText == value) return this;
    return new ImmutablePayConfirmationUiState(
        this.receiverName,
        this.receiverAddress,
        this.receiverImageUrl,
        this.originalDisplayAmount,
        this.tips,
        this.payedDisplayAmount,
        this.balanceDisplayAmount,
        this.topUpDisplayAmount,
        this.currencyName,
        this.showMoneyIn,
        this.isPayEnabled,
        this.isTipError,
        this.hasTipsEnabled,
        this.selectedTipPosition,
        this.title,
        this.selectedCreditCard,
        this.loadingCreditCard,
        this.showCreditCardError,
        value,
        this.seamlessPayCreditShown);
  }

  public final ImmutablePayConfirmationUiState withSeamlessPayCreditShown(boolean value) {
    if (this.seamlessPayCreditShown == value) return this;
    return new ImmutablePayConfirmationUiState(
        this.receiverName,
        this.receiverAddress,
        this.receiverImageUrl,
        this.originalDisplayAmount,
        this.tips,
        this.payedDisplayAmount,
        this.balanceDisplayAmount,
        this.topUpDisplayAmount,
        this.currencyName,
        this.showMoneyIn,
        this.isPayEnabled,
        this.isTipError,
        this.hasTipsEnabled,
        this.selectedTipPosition,
        this.title,
        this.selectedCreditCard,
        this.loadingCreditCard,
        this.showCreditCardError,
        this.actionButtonText,
        value);
  }

  /**
   * The identity check comes first, then a type check. instanceof is false for null, so
   * equals(null) returns false. Any PayConfirmationUiState that is not this concrete class never
   * equals it, even with the same values.
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePayConfirmationUiState
        && equalTo((ImmutablePayConfirmationUiState) another);
  }

  /**
   * Compares all twenty fields. Required strings use equals directly since they cannot be null,
   * optional ones and the card use Objects.equals, and tips relies on List.equals, which compares
   * elements in order.
   */
  private boolean equalTo(ImmutablePayConfirmationUiState another) {
    return receiverName.equals(another.receiverName)
        && Objects.equals(receiverAddress, another.receiverAddress)
        && Objects.equals(receiverImageUrl, another.receiverImageUrl)
        && originalDisplayAmount.equals(another.originalDisplayAmount)
        && tips.equals(another.tips)
        && payedDisplayAmount.equals(another.payedDisplayAmount)
        && balanceDisplayAmount.equals(another.balanceDisplayAmount)
        && topUpDisplayAmount.equals(another.topUpDisplayAmount)
        && currencyName.equals(another.currencyName)
        && showMoneyIn == another.showMoneyIn
        && isPayEnabled == another.isPayEnabled
        && isTipError == another.isTipError
        && hasTipsEnabled == another.hasTipsEnabled
        && selectedTipPosition == another.selectedTipPosition
        && title == another.title
        && Objects.equals(selectedCreditCard, another.selectedCreditCard)
        && loadingCreditCard == another.loadingCreditCard
        && showCreditCardError == another.showCreditCardError
        && actionButtonText == another.actionButtonText
        && seamlessPayCreditShown == another.seamlessPayCreditShown;
  }

  @Override
  public int hashCode() {
    // Each step computes h = 33 * h + fieldHash, because h + (h << 5) equals 33 * h. Fields are
    // folded in declaration order. Example: starting from 5381 with a receiverName of "A" (hash
    // 65), the first step gives 5381 * 33 + 65 = 177638. Int overflow wraps, which changes the
    // value but not its agreement with equals.
    int h = 5381;
    h += (h << 5) + receiverName.hashCode();
    h += (h << 5) + Objects.hashCode(receiverAddress);
    h += (h << 5) + Objects.hashCode(receiverImageUrl);
    h += (h << 5) + originalDisplayAmount.hashCode();
    h += (h << 5) + tips.hashCode();
    h += (h << 5) + payedDisplayAmount.hashCode();
    h += (h << 5) + balanceDisplayAmount.hashCode();
    h += (h << 5) + topUpDisplayAmount.hashCode();
    h += (h << 5) + currencyName.hashCode();
    // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping one flag changes the
    // hash.
    h += (h << 5) + Boolean.hashCode(showMoneyIn);
    h += (h << 5) + Boolean.hashCode(isPayEnabled);
    h += (h << 5) + Boolean.hashCode(isTipError);
    h += (h << 5) + Boolean.hashCode(hasTipsEnabled);
    // Int fields are added directly; an int is its own hash.
    h += (h << 5) + selectedTipPosition;
    h += (h << 5) + title;
    // Objects.hashCode yields 0 for a null card, matching Objects.equals, which treats two nulls
    // as equal.
    h += (h << 5) + Objects.hashCode(selectedCreditCard);
    h += (h << 5) + Boolean.hashCode(loadingCreditCard);
    h += (h << 5) + Boolean.hashCode(showCreditCardError);
    h += (h << 5) + actionButtonText;
    h += (h << 5) + Boolean.hashCode(seamlessPayCreditShown);
    return h;
  }

  @Override
  public String toString() {
    // The label uses the abstract type's name, not this class's. Nulls print as null, tips prints
    // through the list's toString (for example [1, 2]), and the card prints through its own
    // toString.
    return "PayConfirmationUiState{"
        + "receiverName=" + receiverName
        + ", receiverAddress=" + receiverAddress
        + ", receiverImageUrl=" + receiverImageUrl
        + ", originalDisplayAmount=" + originalDisplayAmount
        + ", tips=" + tips
        + ", payedDisplayAmount=" + payedDisplayAmount
        + ", balanceDisplayAmount=" + balanceDisplayAmount
        + ", topUpDisplayAmount=" + topUpDisplayAmount
        + ", currencyName=" + currencyName
        + ", showMoneyIn=" + showMoneyIn
        + ", isPayEnabled=" + isPayEnabled
        + ", isTipError=" + isTipError
        + ", hasTipsEnabled=" + hasTipsEnabled
        + ", selectedTipPosition=" + selectedTipPosition
        + ", title=" + title
        + ", selectedCreditCard=" + selectedCreditCard
        + ", loadingCreditCard=" + loadingCreditCard
        + ", showCreditCardError=" + showCreditCardError
        + ", actionButtonText=" + actionButtonText
        + ", seamlessPayCreditShown=" + seamlessPayCreditShown
        + "}";
  }

  /**
   * Returns the argument itself when it is already this class, which is possible because these
   * instances never change. Any other implementation is copied through Builder.from, which sets
   * all sixteen required bits. A null argument reaches from and throws NullPointerException with
   * message instance.
   */
  public static ImmutablePayConfirmationUiState copyOf(PayConfirmationUiState instance) {
    if (instance instanceof ImmutablePayConfirmationUiState) {
      return (ImmutablePayConfirmationUiState) instance;
    }
    return ImmutablePayConfirmationUiState.builder()
        .from(instance)
        .build();
  }

  /**
   * Each call returns a fresh Builder with every required bit still set and an empty tips list.
   */
  public static ImmutablePayConfirmationUiState.Builder builder() {
    return new ImmutablePayConfirmationUiState.Builder();
  }

  /**
   * Throws NullPointerException whose message is just the given name, so the exception names the
   * failing attribute, for example currencyName.
   */
  private static <T> T requireNonNull(@Nullable T instance, String name) {
    if (instance == null) {
      throw new NullPointerException(name);
    }
    return instance;
  }

  /**
   * Copies any iterable into a new ArrayList, sized up front when the size is known. checkNulls
   * makes a null element throw, and skipNulls drops nulls instead. Both callers here pass
   * checkNulls true and skipNulls false.
   */
  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      // Returning the shared emptyList here means createUnmodifiableList then sees size 0 and
      // returns emptyList too, so no ArrayList is allocated when there are no tips.
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<T>(size);
    } else {
      // A non-Collection iterable has no known size, so the list grows as elements arrive. An
      // empty one yields an empty ArrayList, which createUnmodifiableList still turns into
      // emptyList.
      list = new ArrayList<T>();
    }
    for (T element : iterable) {
      // skipNulls is tested before checkNulls, so with both true a null is dropped rather than
      // rejected.
      if (skipNulls && element == null) continue;
      if (checkNulls) requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  /**
   * Returns an unmodifiable list. Sizes 0 and 1 get compact JDK lists that keep no reference to
   * the argument. For larger lists, clone true copies first so the caller may keep changing its
   * own list, which is the Builder's case. clone false wraps the argument directly and trims its
   * spare capacity, relying on the caller handing over a list nobody else holds, as
   * createSafeList's result is.
   */
  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch (list.size()) {
    case 0:
      return Collections.emptyList();
    case 1:
      // Only the element reference is kept, not the argument list.
      return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<T>(list));
      } else {
        // Spare capacity is dropped because the wrapped list can never grow again.
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  /**
   * Collects values one setter at a time, then build creates an instance. It holds plain mutable
   * fields and an ArrayList with no synchronization.
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit. The sixteen bits from 0x1 through 0x8000 together make
     * 0xffff. receiverAddress, receiverImageUrl, tips and selectedCreditCard have no bit and may
     * be left unset.
     */
    private static final long INIT_BIT_RECEIVER_NAME = 0x1L;
    private static final long INIT_BIT_ORIGINAL_DISPLAY_AMOUNT = 0x2L;
    private static final long INIT_BIT_PAYED_DISPLAY_AMOUNT = 0x4L;
    private static final long INIT_BIT_BALANCE_DISPLAY_AMOUNT = 0x8L;
    private static final long INIT_BIT_TOP_UP_DISPLAY_AMOUNT = 0x10L;
    private static final long INIT_BIT_CURRENCY_NAME = 0x20L;
    private static final long INIT_BIT_SHOW_MONEY_IN = 0x40L;
    private static final long INIT_BIT_IS_PAY_ENABLED = 0x80L;
    private static final long INIT_BIT_IS_TIP_ERROR = 0x100L;
    private static final long INIT_BIT_HAS_TIPS_ENABLED = 0x200L;
    private static final long INIT_BIT_SELECTED_TIP_POSITION = 0x400L;
    private static final long INIT_BIT_TITLE = 0x800L;
    private static final long INIT_BIT_LOADING_CREDIT_CARD = 0x1000L;
    private static final long INIT_BIT_SHOW_CREDIT_CARD_ERROR = 0x2000L;
    private static final long INIT_BIT_ACTION_BUTTON_TEXT = 0x4000L;
    private static final long INIT_BIT_SEAMLESS_PAY_CREDIT_SHOWN = 0x8000L;
    /**
     * A set bit means that attribute has no value yet. Setters clear their bit, and build requires
     * the mask to reach zero. Example: after every setter except title, initBits is 0x800.
     */
    private long initBits = 0xffffL;

    private String receiverName;
    private String receiverAddress;
    private String receiverImageUrl;
    private String originalDisplayAmount;
    /**
     * Starts as a mutable empty list that the add methods append to. build copies it, so later
     * Builder changes never touch built instances.
     */
    private List<String> tips = new ArrayList<String>();
    private String payedDisplayAmount;
    private String balanceDisplayAmount;
    private String topUpDisplayAmount;
    private String currencyName;
    private boolean showMoneyIn;
    private boolean isPayEnabled;
    private boolean isTipError;
    private boolean hasTipsEnabled;
    private int selectedTipPosition;
    private int title;
    private CreditCard selectedCreditCard;
    private boolean loadingCreditCard;
    private boolean showCreditCardError;
    private int actionButtonText;
    private boolean seamlessPayCreditShown;

    /**
     * Private; obtain one through builder().
     */
    private Builder() {
    }

    /**
     * Copies every attribute from any implementation of the abstract type. A required getter
     * returning null makes the matching setter throw NullPointerException. Optional values are
     * applied only when non-null, so a null in the source leaves whatever the Builder already held
     * rather than clearing it.
     */
    public final Builder from(PayConfirmationUiState instance) {
      // Checked first, so a null source fails with message instance before any attribute is
      // touched.
      requireNonNull(instance, "instance");
      receiverName(instance.getReceiverName());
      @Nullable String receiverAddressValue = instance.getReceiverAddress();
      if (receiverAddressValue != null) {
        receiverAddress(receiverAddressValue);
      }
      @Nullable String receiverImageUrlValue = instance.getReceiverImageUrl();
      if (receiverImageUrlValue != null) {
        receiverImageUrl(receiverImageUrlValue);
      }
      originalDisplayAmount(instance.getOriginalDisplayAmount());
      // addAllTips appends, so tips already added to this Builder stay ahead of the source's tips.
      // On a fresh Builder the result is an exact copy.
      addAllTips(instance.getTips());
      payedDisplayAmount(instance.getPayedDisplayAmount());
      balanceDisplayAmount(instance.getBalanceDisplayAmount());
      topUpDisplayAmount(instance.getTopUpDisplayAmount());
      currencyName(instance.getCurrencyName());
      showMoneyIn(instance.showMoneyIn());
      isPayEnabled(instance.isPayEnabled());
      isTipError(instance.isTipError());
      hasTipsEnabled(instance.hasTipsEnabled());
      selectedTipPosition(instance.selectedTipPosition());
      title(instance.getTitle());
      @Nullable CreditCard selectedCreditCardValue = instance.selectedCreditCard();
      if (selectedCreditCardValue != null) {
        selectedCreditCard(selectedCreditCardValue);
      }
      loadingCreditCard(instance.loadingCreditCard());
      showCreditCardError(instance.showCreditCardError());
      actionButtonText(instance.actionButtonText());
      seamlessPayCreditShown(instance.seamlessPayCreditShown());
      return this;
    }

    /**
     * Rejects null with NullPointerException naming the attribute, then clears its bit. Calling
     * the setter again simply overwrites the value.
     */
    public final Builder receiverName(String receiverName) {
      this.receiverName = requireNonNull(receiverName, "receiverName");
      initBits &= ~INIT_BIT_RECEIVER_NAME;
      return this;
    }

    /**
     * Optional: there is no bit to clear, and null is stored as given.
     */
    public final Builder receiverAddress(@Nullable String receiverAddress) {
      this.receiverAddress = receiverAddress;
      return this;
    }

    public final Builder receiverImageUrl(@Nullable String receiverImageUrl) {
      this.receiverImageUrl = receiverImageUrl;
      return this;
    }

    public final Builder originalDisplayAmount(String originalDisplayAmount) {
      this.originalDisplayAmount = requireNonNull(originalDisplayAmount, "originalDisplayAmount");
      initBits &= ~INIT_BIT_ORIGINAL_DISPLAY_AMOUNT;
      return this;
    }

    /**
     * Appends one tip. A null throws NullPointerException with message tips element and leaves the
     * list unchanged.
     */
    public final Builder addTips(String element) {
      this.tips.add(requireNonNull(element, "tips element"));
      return this;
    }

    /**
     * Appends in array order. A null in the middle throws after the earlier elements were already
     * added, so the list keeps those.
     */
    public final Builder addTips(String... elements) {
      for (String element : elements) {
        this.tips.add(requireNonNull(element, "tips element"));
      }
      return this;
    }


    /**
     * Replaces rather than appends: after addTips("x"), tips(Arrays.asList("a")) leaves just [a].
     * A null element throws after the old tips are already gone.
     */
    public final Builder tips(Iterable<String> elements) {
      this.tips.clear();
      return addAllTips(elements);
    }

    /**
     * Appends every element. A null element stops the loop after earlier ones were added.
     */
    public final Builder addAllTips(Iterable<String> elements) {
      for (String element : elements) {
        this.tips.add(requireNonNull(element, "tips element"));
      }
      return this;
    }

    public final Builder payedDisplayAmount(String payedDisplayAmount) {
      this.payedDisplayAmount = requireNonNull(payedDisplayAmount, "payedDisplayAmount");
      initBits &= ~INIT_BIT_PAYED_DISPLAY_AMOUNT;
      return this;
    }

    public final Builder balanceDisplayAmount(String balanceDisplayAmount) {
      this.balanceDisplayAmount = requireNonNull(balanceDisplayAmount, "balanceDisplayAmount");
      initBits &= ~INIT_BIT_BALANCE_DISPLAY_AMOUNT;
      return this;
    }

    public final Builder topUpDisplayAmount(String topUpDisplayAmount) {
      this.topUpDisplayAmount = requireNonNull(topUpDisplayAmount, "topUpDisplayAmount");
      initBits &= ~INIT_BIT_TOP_UP_DISPLAY_AMOUNT;
      return this;
    }

    public final Builder currencyName(String currencyName) {
      this.currencyName = requireNonNull(currencyName, "currencyName");
      initBits &= ~INIT_BIT_CURRENCY_NAME;
      return this;
    }

    /**
     * Primitive setters accept any value. What counts is that the call was made, since build fails
     * for a flag never set even when false is the intended value.
     */
    public final Builder showMoneyIn(boolean showMoneyIn) {
      this.showMoneyIn = showMoneyIn;
      initBits &= ~INIT_BIT_SHOW_MONEY_IN;
      return this;
    }

    public final Builder isPayEnabled(boolean isPayEnabled) {
      this.isPayEnabled = isPayEnabled;
      initBits &= ~INIT_BIT_IS_PAY_ENABLED;
      return this;
    }

    public final Builder isTipError(boolean isTipError) {
      this.isTipError = isTipError;
      initBits &= ~INIT_BIT_IS_TIP_ERROR;
      return this;
    }

    public final Builder hasTipsEnabled(boolean hasTipsEnabled) {
      this.hasTipsEnabled = hasTipsEnabled;
      initBits &= ~INIT_BIT_HAS_TIPS_ENABLED;
      return this;
    }

    /**
     * Any int is accepted and stored as given.
     */
    public final Builder selectedTipPosition(int selectedTipPosition) {
      this.selectedTipPosition = selectedTipPosition;
      initBits &= ~INIT_BIT_SELECTED_TIP_POSITION;
      return this;
    }

    public final Builder title(int title) {
      this.title = title;
      initBits &= ~INIT_BIT_TITLE;
      return this;
    }

    /**
     * Optional: there is no bit, and null is allowed.
     */
    public final Builder selectedCreditCard(@Nullable CreditCard selectedCreditCard) {
      this.selectedCreditCard = selectedCreditCard;
      return this;
    }

    public final Builder loadingCreditCard(boolean loadingCreditCard) {
      this.loadingCreditCard = loadingCreditCard;
      initBits &= ~INIT_BIT_LOADING_CREDIT_CARD;
      return this;
    }

    public final Builder showCreditCardError(boolean showCreditCardError) {
      this.showCreditCardError = showCreditCardError;
      initBits &= ~INIT_BIT_SHOW_CREDIT_CARD_ERROR;
      return this;
    }

    public final Builder actionButtonText(int actionButtonText) {
      this.actionButtonText = actionButtonText;
      initBits &= ~INIT_BIT_ACTION_BUTTON_TEXT;
      return this;
    }

    public final Builder seamlessPayCreditShown(boolean seamlessPayCreditShown) {
      this.seamlessPayCreditShown = seamlessPayCreditShown;
      initBits &= ~INIT_BIT_SEAMLESS_PAY_CREDIT_SHOWN;
      return this;
    }

    /**
     * Fails with IllegalStateException naming every unset required attribute. tips is passed with
     * clone true, so this instance gets its own copy. The Builder stays usable, and building again
     * yields an equal but separate instance.
     */
    public ImmutablePayConfirmationUiState build() {
      // Zero means all sixteen required bits were cleared.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePayConfirmationUiState(
          receiverName,
          receiverAddress,
          receiverImageUrl,
          originalDisplayAmount,
          createUnmodifiableList(true, tips),
          payedDisplayAmount,
          balanceDisplayAmount,
          topUpDisplayAmount,
          currencyName,
          showMoneyIn,
          isPayEnabled,
          isTipError,
          hasTipsEnabled,
          selectedTipPosition,
          title,
          selectedCreditCard,
          loadingCreditCard,
          showCreditCardError,
          actionButtonText,
          seamlessPayCreditShown);
    }

    /**
     * Tests each bit in declaration order and names the ones still set. Example: initBits 0x21
     * gives "Cannot build PayConfirmationUiState, some of required attributes are not set
     * [receiverName, currencyName]".
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_RECEIVER_NAME) != 0) attributes.add("receiverName");
      if ((initBits & INIT_BIT_ORIGINAL_DISPLAY_AMOUNT) != 0) attributes.add("originalDisplayAmount");
      if ((initBits & INIT_BIT_PAYED_DISPLAY_AMOUNT) != 0) attributes.add("payedDisplayAmount");
      if ((initBits & INIT_BIT_BALANCE_DISPLAY_AMOUNT) != 0) attributes.add("balanceDisplayAmount");
      if ((initBits & INIT_BIT_TOP_UP_DISPLAY_AMOUNT) != 0) attributes.add("topUpDisplayAmount");
      if ((initBits & INIT_BIT_CURRENCY_NAME) != 0) attributes.add("currencyName");
      if ((initBits & INIT_BIT_SHOW_MONEY_IN) != 0) attributes.add("showMoneyIn");
      if ((initBits & INIT_BIT_IS_PAY_ENABLED) != 0) attributes.add("isPayEnabled");
      if ((initBits & INIT_BIT_IS_TIP_ERROR) != 0) attributes.add("isTipError");
      if ((initBits & INIT_BIT_HAS_TIPS_ENABLED) != 0) attributes.add("hasTipsEnabled");
      if ((initBits & INIT_BIT_SELECTED_TIP_POSITION) != 0) attributes.add("selectedTipPosition");
      if ((initBits & INIT_BIT_TITLE) != 0) attributes.add("title");
      if ((initBits & INIT_BIT_LOADING_CREDIT_CARD) != 0) attributes.add("loadingCreditCard");
      if ((initBits & INIT_BIT_SHOW_CREDIT_CARD_ERROR) != 0) attributes.add("showCreditCardError");
      if ((initBits & INIT_BIT_ACTION_BUTTON_TEXT) != 0) attributes.add("actionButtonText");
      if ((initBits & INIT_BIT_SEAMLESS_PAY_CREDIT_SHOWN) != 0) attributes.add("seamlessPayCreditShown");
      return "Cannot build PayConfirmationUiState, some of required attributes are not set " + attributes;
    }
  }
}
