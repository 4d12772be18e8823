package com.melvevio.localeconomies.app.moneyin.v2.receipt;

import com.melvevio.localeconomies.app.common.appmodel.CreditCard;
import com.melvevio.localeconomies.app.common.finance.Money;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Value object with fourteen attributes; all but userThumbnail are non-null. The builder and the
 * with methods enforce that, since the private constructor checks nothing. equals, hashCode and
 * the with shortcuts dereference those fields and would throw on a null.
 */
@ParametersAreNonnullByDefault
public final class ImmutableMoneyInReceiptUiState extends MoneyInReceiptUiState {
  private final String userName;
  private final String date;
  private final String time;
  private final Money payedAmount;
  private final Money receivedBonusAmount;
  private final String bonusAmount;
  private final boolean hasBonus;
  private final String backedByCurrencyName;
  private final String currencySymbol;
  private final String userThumbnail;
  private final String communityThumbnail;
  private final String communityName;
  private final CreditCard creditCard;
  private final AnimationState animationState;

  /**
   * Values are taken as given with no null checks, so every path in must validate first. The
   * builder does it through its setters and initBits, the with methods through requireNonNull.
   */
  private ImmutableMoneyInReceiptUiState(
      String userName,
      String date,
      String time,
      Money payedAmount,
      Money receivedBonusAmount,
      String bonusAmount,
      boolean hasBonus,
      String backedByCurrencyName,
      String currencySymbol,
      String userThumbnail,
      String communityThumbnail,
      String communityName,
      CreditCard creditCard,
      AnimationState animationState) {
    this.userName = userName;
    this.date = date;
    this.time = time;
    this.payedAmount = payedAmount;
    this.receivedBonusAmount = receivedBonusAmount;
    this.bonusAmount = bonusAmount;
    this.hasBonus = hasBonus;
    this.backedByCurrencyName = backedByCurrencyName;
    this.currencySymbol = currencySymbol;
    this.userThumbnail = userThumbnail;
    this.communityThumbnail = communityThumbnail;
    this.communityName = communityName;
    this.creditCard = creditCard;
    this.animationState = animationState;
  }

  /**
   * @return The value of the {@code userName} attribute
   */
  @Override
  String userName() {
    return userName;
  }

  /**
   * @return The value of the {@code date} attribute
   */
  @Override
  String date() {
    return date;
  }

  /**
   * @return The value of the {@code time} attribute
   */
  @Override
  String time() {
    return time;
  }

  /**
   * @return The value of the {@code payedAmount} attribute
   */
  @Override
  Money payedAmount() {
    return payedAmount;
  }

  /**
   * @return The value of the {@code receivedBonusAmount} attribute
   */
  @Override
  Money receivedBonusAmount() {
    return receivedBonusAmount;
  }

  /**
   * @return The value of the {@code bonusAmount} attribute
   */
  @Override
  String bonusAmount() {
    return bonusAmount;
  }

  /**
   * @return The value of the {@code hasBonus} attribute
   */
  @Override
  boolean hasBonus() {
    return hasBonus;
  }

  /**
   * @return The value of the {@code backedByCurrencyName} attribute
   */
  @Override
  String backedByCurrencyName() {
    return backedByCurrencyName;
  }

  /**
   * @return The value of the {@code currencySymbol} attribute
   */
  @Override
  String currencySymbol() {
    return currencySymbol;
  }

  /**
   * @return The value of the {@code userThumbnail} attribute
   */
  @Override
  String userThumbnail() {
    return userThumbnail;
  }

  /**
   * @return The value of the {@code communityThumbnail} attribute
   */
  @Override
  String communityThumbnail() {
    return communityThumbnail;
  }

  /**
   * @return The value of the {@code communityName} attribute
   */
  @Override
  String communityName() {
    return communityName;
  }

  /**
   * @return The value of the {@code creditCard} attribute
   */
  @Override
  CreditCard creditCard() {
    return creditCard;
  }

  /**
   * @return The value of the {@code animationState} attribute
   */
  @Override
  AnimationState animationState() {
    return animationState;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MoneyInReceiptUiState#userName() userName} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMoneyInReceiptUiState withUserName(String value) {
    // The equality test runs before the null check. A null argument therefore fails the comparison
    // (equals(null) is false) and is then rejected with a NullPointerException naming "userName".
    // The other String with methods use the same order.
    if (this.userName.equals(value)) return this;
    String newValue = requireNonNull(value, "userName");
    return new ImmutableMoneyInReceiptUiState(
        newValue,
        this.date,
        this.time,
        this.payedAmount,
        this.receivedBonusAmount,
        this.bonusAmount,
        this.hasBonus,
        this.backedByCurrencyName,
        this.currencySymbol,
        this.userThumbnail,
        this.communityThumbnail,
        this.communityName,
        this.creditCard,
        this.animationState);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MoneyInReceiptUiState#date() date} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for date
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMoneyInReceiptUiState withDate(String value) {
    if (this.date.equals(value)) return this;
    String newValue = requireNonNull(value, "date");
    return new ImmutableMoneyInReceiptUiState(
        this.userName,
        newValue,
        this.time,
        this.payedAmount,
        this.receivedBonusAmount,
        this.bonusAmount,
        this.hasBonus,
        this.backedByCurrencyName,
        this.currencySymbol,
        this.userThumbnail,
        this.communityThumbnail,
        this.communityName,
        this.creditCard,
        this.animationState);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MoneyInReceiptUiState#time() time} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for time
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMoneyInReceiptUiState withTime(String value) {
    if (this.time.equals(value)) return this;
    String newValue = requireNonNull(value, "time");
    return new ImmutableMoneyInReceiptUiState(
        this.userName,
        this.date,
        newValue,
        this.payedAmount,
        this.receivedBonusAmount,
        this.bonusAmount,
        this.hasBonus,
        this.backedByCurrencyName,
        this.currencySymbol,
        this.userThumbnail,
        this.communityThumbnail,
        this.communityName,
        this.creditCard,
        this.animationState);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MoneyInReceiptUiState#payedAmount() payedAmount} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for payedAmount
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMoneyInReceiptUiState withPayedAmount(Money value) {
    // Money is compared by reference, not equals, so an equal but distinct Money still yields a
    // new copy. The same holds for receivedBonusAmount, creditCard and animationState. A null
    // argument fails the test because the field is never null, then throws.
    if (this.payedAmount == value) return this;
    Money newValue = requireNonNull(value, "payedAmount");
    return new ImmutableMoneyInReceiptUiState(
        this.userName,
        this.date,
        this.time,
        newValue,
        this.receivedBonusAmount,
        this.bonusAmount,
        this.hasBonus,
        this.backedByCurrencyName,
        this.currencySymbol,
        this.userThumbnail,
        this.communityThumbnail,
        this.communityName,
        this.creditCard,
        this.animationState);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MoneyInReceiptUiState#receivedBonusAmount() receivedBonusAmount} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for receivedBonusAmount
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMoneyInReceiptUiState withReceivedBonusAmount(Money value) {
    if (this.receivedBonusAmount == value) return this;
    Money newValue = requireNonNull(value, "receivedBonusAmount");
    return new ImmutableMoneyInReceiptUiState(
        this.userName,
        this.date,
        this.time,
        this.payedAmount,
        newValue,
        this.bonusAmount,
        this.hasBonus,
        this.backedByCurrencyName,
        this.currencySymbol,
        this.userThumbnail,
        this.communityThumbnail,
        this.communityName,
        this.creditCard,
        this.animationState);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MoneyInReceiptUiState#bonusAmount() bonusAmount} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for bonusAmount
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMoneyInReceiptUiState withBonusAmount(String value) {
    if (this.bonusAmount.equals(value)) return this;
    String newValue = requireNonNull(value, "bonusAmount");
    return new ImmutableMoneyInReceiptUiState(
        this.userName,
        this.date,
        this.time,
        this.payedAmount,
        this.receivedBonusAmount,
        newValue,
        this.hasBonus,
        this.backedByCurrencyName,
        this.currencySymbol,
        this.userThumbnail,
        this.communityThumbnail,
        this.communityName,
        this.creditCard,
        this.animationState);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MoneyInReceiptUiState#hasBonus() hasBonus} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hasBonus
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMoneyInReceiptUiState withHasBonus(boolean value) {
    // hasBonus is a primitive, so there is no null check; this is returned when the value is
    // unchanged.
    if (this.hasBonus == value) return this;
    return new ImmutableMoneyInReceiptUiState(
        this.userName,
        this.date,
        this.time,
        this.payedAmount,
        this.receivedBonusAmount,
        this.bonusAmount,
        value,
        this.backedByCurrencyName,
        this.currencySymbol,
        this.userThumbnail,
        this.communityThumbnail,
        this.communityName,
        this.creditCard,
        this.animationState);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MoneyInReceiptUiState#backedByCurrencyName() backedByCurrencyName} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for backedByCurrencyName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMoneyInReceiptUiState withBackedByCurrencyName(String value) {
    if (this.backedByCurrencyName.equals(value)) return this;
    String newValue = requireNonNull(value, "backedByCurrencyName");
    return new ImmutableMoneyInReceiptUiState(
        this.userName,
        this.date,
        this.time,
        this.payedAmount,
        this.receivedBonusAmount,
        this.bonusAmount,
        this.hasBonus,
        newValue,
        this.currencySymbol,
        this.userThumbnail,
        this.communityThumbnail,
        this.communityName,
        this.creditCard,
        this.animationState);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MoneyInReceiptUiState#currencySymbol() currencySymbol} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for currencySymbol
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMoneyInReceiptUiState withCurrencySymbol(String value) {
    if (this.currencySymbol.equals(value)) return this;
    String newValue = requireNonNull(value, "currencySymbol");
    return new ImmutableMoneyInReceiptUiState(
        this.userName,
        this.date,
        this.time,
        this.payedAmount,
        this.receivedBonusAmount,
        this.bonusAmount,
        this.hasBonus,
        this.backedByCurrencyName,
        newValue,
        this.userThumbnail,
        this.communityThumbnail,
        this.communityName,
        this.creditCard,
        this.animationState);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MoneyInReceiptUiState#userThumbnail() userThumbnail} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userThumbnail (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMoneyInReceiptUiState withUserThumbnail(@Nullable String value) {
    // This uses the static two-argument equals, which is true when both are null. Null is accepted
    // and stored, making this the only way to clear userThumbnail.
    if (equals(this.userThumbnail, value)) return this;
    return new ImmutableMoneyInReceiptUiState(
        this.userName,
        this.date,
        this.time,
        this.payedAmount,
        this.receivedBonusAmount,
        this.bonusAmount,
        this.hasBonus,
        this.backedByCurrencyName,
        this.currencySymbol,
        value,
        this.communityThumbnail,
        this.communityName,
        this.creditCard,
        this.animationState);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MoneyInReceiptUiState#communityThumbnail() communityThumbnail} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for communityThumbnail
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMoneyInReceiptUiState withCommunityThumbnail(String value) {
    if (this.communityThumbnail.equals(value)) return this;
    String newValue = requireNonNull(value, "communityThumbnail");
    return new ImmutableMoneyInReceiptUiState(
        this.userName,
        this.date,
        this.time,
        this.payedAmount,
        this.receivedBonusAmount,
        this.bonusAmount,
        this.hasBonus,
        this.backedByCurrencyName,
        this.currencySymbol,
        this.userThumbnail,
        newValue,
        this.communityName,
        this.creditCard,
        this.animationState);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MoneyInReceiptUiState#communityName() communityName} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for communityName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMoneyInReceiptUiState withCommunityName(String value) {
    if (this.communityName.equals(value)) return this;
    String newValue = requireNonNull(value, "communityName");
    return new ImmutableMoneyInReceiptUiState(
        this.userName,
        this.date,
        this.time,
        this.payedAmount,
        this.receivedBonusAmount,
        this.bonusAmount,
        this.hasBonus,
        this.backedByCurrencyName,
        this.currencySymbol,
        this.userThumbnail,
        this.communityThumbnail,
        newValue,
        this.creditCard,
        this.animationState);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MoneyInReceiptUiState#creditCard() creditCard} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for creditCard
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMoneyInReceiptUiState withCreditCard(CreditCard value) {
    if (this.creditCard == value) return this;
    CreditCard newValue = requireNonNull(value, "creditCard");
    return new ImmutableMoneyInReceiptUiState(
        this.userName,
        this.date,
        this.time,
        this.payedAmount,
        this.receivedBonusAmount,
        this.bonusAmount,
        this.hasBonus,
        this.backedByCurrencyName,
        this.currencySymbol,
        this.userThumbnail,
        this.communityThumbnail,
        this.communityName,
        newValue,
        this.animationState);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MoneyInReceiptUiState#animationState() animationState} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for animationState
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMoneyInReceiptUiState withAnimationState(AnimationState value) {
    if (this.animationState == value) return this;
    AnimationState newValue = requireNonNull(value, "animationState");
    return new ImmutableMoneyInReceiptUiState(
        this.userName,
        this.date,
        this.time,
        this.payedAmount,
        this.receivedBonusAmount,
        this.bonusAmount,
        this.hasBonus,
        this.backedByCurrencyName,
        this.currencySymbol,
        this.userThumbnail,
        this.communityThumbnail,
        this.communityName,
        this.creditCard,
        newValue);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    // Only ImmutableMoneyInReceiptUiState instances can be equal. Another MoneyInReceiptUiState
    // with the same values is not, so wrap it with copyOf before comparing.
    if (this == another) return true;
    return another instanceof ImmutableMoneyInReceiptUiState
        && equalTo((ImmutableMoneyInReceiptUiState) another);
  }

  /**
   * Every attribute is compared; only userThumbnail goes through the null-safe helper, since the
   * others cannot be null. Keep this list in step with hashCode so equal objects hash equally.
   */
  private boolean equalTo(ImmutableMoneyInReceiptUiState another) {
    return userName.equals(another.userName)
        && date.equals(another.date)
        && time.equals(another.time)
        && payedAmount.equals(another.payedAmount)
        && receivedBonusAmount.equals(another.receivedBonusAmount)
        && bonusAmount.equals(another.bonusAmount)
        && hasBonus == another.hasBonus
        && backedByCurrencyName.equals(another.backedByCurrencyName)
        && currencySymbol.equals(another.currencySymbol)
        && equals(userThumbnail, another.userThumbnail)
        && communityThumbnail.equals(another.communityThumbnail)
        && communityName.equals(another.communityName)
        && creditCard.equals(another.creditCard)
        && animationState.equals(another.animationState);
  }

  /**
   * Computes a hash code from attributes: {@code userName}, {@code date}, {@code time}, {@code payedAmount}, {@code receivedBonusAmount}, {@code bonusAmount}, {@code hasBonus}, {@code backedByCurrencyName}, {@code currencySymbol}, {@code userThumbnail}, {@code communityThumbnail}, {@code communityName}, {@code creditCard}, {@code animationState}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step is h = h * 33 + fieldHash, since h + (h << 5) equals 33h, and int overflow wraps
    // silently. Starting from 5381, a first field hash of 0 gives 177573. Field order changes the
    // result, so keep it matched to equalTo.
    int h = 5381;
    h += (h << 5) + userName.hashCode();
    h += (h << 5) + date.hashCode();
    h += (h << 5) + time.hashCode();
    h += (h << 5) + payedAmount.hashCode();
    h += (h << 5) + receivedBonusAmount.hashCode();
    h += (h << 5) + bonusAmount.hashCode();
    // These are the same constants as Boolean.hashCode: 1231 for true, 1237 for false.
    h += (h << 5) + (hasBonus ? 1231 : 1237);
    h += (h << 5) + backedByCurrencyName.hashCode();
    h += (h << 5) + currencySymbol.hashCode();
    // A null userThumbnail contributes 0.
    h += (h << 5) + hashCode(userThumbnail);
    h += (h << 5) + communityThumbnail.hashCode();
    h += (h << 5) + communityName.hashCode();
    h += (h << 5) + creditCard.hashCode();
    h += (h << 5) + animationState.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code MoneyInReceiptUiState} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MoneyInReceiptUiState{"
        + "userName=" + userName
        + ", date=" + date
        + ", time=" + time
        + ", payedAmount=" + payedAmount
        + ", receivedBonusAmount=" + receivedBonusAmount
        + ", bonusAmount=" + bonusAmount
        + ", hasBonus=" + hasBonus
        + ", backedByCurrencyName=" + backedByCurrencyName
        + ", currencySymbol=" + currencySymbol
        + ", userThumbnail=" + userThumbnail
        + ", communityThumbnail=" + communityThumbnail
        + ", communityName=" + communityName
        + ", creditCard=" + creditCard
        + ", animationState=" + animationState
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link MoneyInReceiptUiState} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MoneyInReceiptUiState instance
   */
  public static ImmutableMoneyInReceiptUiState copyOf(MoneyInReceiptUiState instance) {
    // An instance of this class is returned as is, with no copy. Other instances are read through
    // their accessors, and a null from any required accessor throws NullPointerException in the
    // builder.
    if (instance instanceof ImmutableMoneyInReceiptUiState) {
      return (ImmutableMoneyInReceiptUiState) instance;
    }
    return ImmutableMoneyInReceiptUiState.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMoneyInReceiptUiState ImmutableMoneyInReceiptUiState}.
   * <pre>
   * ImmutableMoneyInReceiptUiState.builder()
   *    .userName(String) // required {@link MoneyInReceiptUiState#userName() userName}
   *    .date(String) // required {@link MoneyInReceiptUiState#date() date}
   *    .time(String) // required {@link MoneyInReceiptUiState#time() time}
   *    .payedAmount(com.melvevio.localeconomies.app.common.finance.Money) // required {@link MoneyInReceiptUiState#payedAmount() payedAmount}
   *    .receivedBonusAmount(com.melvevio.localeconomies.app.common.finance.Money) // required {@link MoneyInReceiptUiState#receivedBonusAmount() receivedBonusAmount}
   *    .bonusAmount(String) // required {@link MoneyInReceiptUiState#bonusAmount() bonusAmount}
   *    .hasBonus(boolean) // required {@link MoneyInReceiptUiState#hasBonus() hasBonus}
   *    .backedByCurrencyName(String) // required {@link MoneyInReceiptUiState#backedByCurrencyName() backedByCurrencyName}
   *    .currencySymbol(String) // required {@link MoneyInReceiptUiState#currencySymbol() currencySymbol}
   *    .userThumbnail(String) // optional {@link MoneyInReceiptUiState#userThumbnail() userThumbnail}
   *    .communityThumbnail(String) // required {@link MoneyInReceiptUiState#communityThumbnail() communityThumbnail}
   *    .communityName(String) // required {@link MoneyInReceiptUiState#communityName() communityName}
   *    .creditCard(com.melvevio.localeconomies.app.common.appmodel.CreditCard) // required {@link MoneyInReceiptUiState#creditCard() creditCard}
   *    .animationState(com.melvevio.localeconomies.app.moneyin.v2.receipt.MoneyInReceiptUiState.AnimationState) // required {@link MoneyInReceiptUiState#animationState() animationState}
   *    .build();
   * </pre>
   * @return A new ImmutableMoneyInReceiptUiState builder
   */
  public static ImmutableMoneyInReceiptUiState.Builder builder() {
    return new ImmutableMoneyInReceiptUiState.Builder();
  }

  /**
   * Throws with the attribute name as its message, so the failing field can be read from the
   * exception. It returns the value to allow use inside an assignment.
   */
  private static <T> T requireNonNull(T o, String s) {
    if (o == null) {
      throw new NullPointerException(s);
    }
    return o;
  }

  private static int hashCode(Object o) {
    return o != null ? o.hashCode() : 0;
  }

  /**
   * This overloads the instance equals, and calls with two arguments resolve here. It is true when
   * both are null or the first equals the second.
   */
  private static boolean equals(Object o, Object o1) {
    return o == o1 || o != null && o.equals(o1);
  }

  /**
   * Builds instances of type {@link ImmutableMoneyInReceiptUiState ImmutableMoneyInReceiptUiState}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   */
  public static final class Builder {
    /**
     * There is one bit per required attribute, thirteen in all; userThumbnail is optional and has
     * none. A new required attribute needs the next free bit, 0x2000, and a widened starting mask.
     */
    private static final long INIT_BIT_USER_NAME = 0x1L;
    private static final long INIT_BIT_DATE = 0x2L;
    private static final long INIT_BIT_TIME = 0x4L;
    private static final long INIT_BIT_PAYED_AMOUNT = 0x8L;
    private static final long INIT_BIT_RECEIVED_BONUS_AMOUNT = 0x10L;
    private static final long INIT_BIT_BONUS_AMOUNT = 0x20L;
    private static final long INIT_BIT_HAS_BONUS = 0x40L;
    private static final long INIT_BIT_BACKED_BY_CURRENCY_NAME = 0x80L;
    private static final long INIT_BIT_CURRENCY_SYMBOL = 0x100L;
    private static final long INIT_BIT_COMMUNITY_THUMBNAIL = 0x200L;
    private static final long INIT_BIT_COMMUNITY_NAME = 0x400L;
    private static final long INIT_BIT_CREDIT_CARD = 0x800L;
    private static final long INIT_BIT_ANIMATION_STATE = 0x1000L;
    /**
     * 0x1fff is bits 0 through 12 all set, meaning every required attribute is still missing. Each
     * setter clears its bit, and build needs the mask at 0.
     */
    private long initBits = 0x1fffL;

    private @Nullable String userName;
    private @Nullable String date;
    private @Nullable String time;
    private @Nullable Money payedAmount;
    private @Nullable Money receivedBonusAmount;
    private @Nullable String bonusAmount;
    /**
     * A primitive defaults to false, so only INIT_BIT_HAS_BONUS tells an unset hasBonus from an
     * explicit false.
     */
    private boolean hasBonus;
    private @Nullable String backedByCurrencyName;
    private @Nullable String currencySymbol;
    private @Nullable String userThumbnail;
    private @Nullable String communityThumbnail;
    private @Nullable String communityName;
    private @Nullable CreditCard creditCard;
    private @Nullable AnimationState animationState;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MoneyInReceiptUiState} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final Builder from(MoneyInReceiptUiState instance) {
      // Each required value goes through its setter, so a null from the source throws and the
      // matching bit is cleared as values arrive. A failure midway leaves the earlier values set
      // in this builder.
      requireNonNull(instance, "instance");
      userName(instance.userName());
      date(instance.date());
      time(instance.time());
      payedAmount(instance.payedAmount());
      receivedBonusAmount(instance.receivedBonusAmount());
      bonusAmount(instance.bonusAmount());
      hasBonus(instance.hasBonus());
      backedByCurrencyName(instance.backedByCurrencyName());
      currencySymbol(instance.currencySymbol());
      // A null userThumbnail is skipped rather than copied, so a value set on this builder earlier
      // survives. The optional attribute can be filled here but never cleared.
      @Nullable String userThumbnailValue = instance.userThumbnail();
      if (userThumbnailValue != null) {
        userThumbnail(userThumbnailValue);
      }
      communityThumbnail(instance.communityThumbnail());
      communityName(instance.communityName());
      creditCard(instance.creditCard());
      animationState(instance.animationState());
      return this;
    }

    /**
     * Initializes the value for the {@link MoneyInReceiptUiState#userName() userName} attribute.
     * @param userName The value for userName 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userName(String userName) {
      this.userName = requireNonNull(userName, "userName");
      // Clearing the bit again has no effect, so calling a setter twice just overwrites the value.
      initBits &= ~INIT_BIT_USER_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link MoneyInReceiptUiState#date() date} attribute.
     * @param date The value for date 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder date(String date) {
      this.date = requireNonNull(date, "date");
      initBits &= ~INIT_BIT_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link MoneyInReceiptUiState#time() time} attribute.
     * @param time The value for time 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder time(String time) {
      this.time = requireNonNull(time, "time");
      initBits &= ~INIT_BIT_TIME;
      return this;
    }

    /**
     * Initializes the value for the {@link MoneyInReceiptUiState#payedAmount() payedAmount} attribute.
     * @param payedAmount The value for payedAmount 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder payedAmount(Money payedAmount) {
      this.payedAmount = requireNonNull(payedAmount, "payedAmount");
      initBits &= ~INIT_BIT_PAYED_AMOUNT;
      return this;
    }

    /**
     * Initializes the value for the {@link MoneyInReceiptUiState#receivedBonusAmount() receivedBonusAmount} attribute.
     * @param receivedBonusAmount The value for receivedBonusAmount 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder receivedBonusAmount(Money receivedBonusAmount) {
      this.receivedBonusAmount = requireNonNull(receivedBonusAmount, "receivedBonusAmount");
      initBits &= ~INIT_BIT_RECEIVED_BONUS_AMOUNT;
      return this;
    }

    /**
     * Initializes the value for the {@link MoneyInReceiptUiState#bonusAmount() bonusAmount} attribute.
     * @param bonusAmount The value for bonusAmount 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder bonusAmount(String bonusAmount) {
      this.bonusAmount = requireNonNull(bonusAmount, "bonusAmount");
      initBits &= ~INIT_BIT_BONUS_AMOUNT;
      return this;
    }

    /**
     * Initializes the value for the {@link MoneyInReceiptUiState#hasBonus() hasBonus} attribute.
     * @param hasBonus The value for hasBonus 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder hasBonus(boolean hasBonus) {
      this.hasBonus = hasBonus;
      initBits &= ~INIT_BIT_HAS_BONUS;
      return this;
    }

    /**
     * Initializes the value for the {@link MoneyInReceiptUiState#backedByCurrencyName() backedByCurrencyName} attribute.
     * @param backedByCurrencyName The value for backedByCurrencyName 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder backedByCurrencyName(String backedByCurrencyName) {
      this.backedByCurrencyName = requireNonNull(backedByCurrencyName, "backedByCurrencyName");
      initBits &= ~INIT_BIT_BACKED_BY_CURRENCY_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link MoneyInReceiptUiState#currencySymbol() currencySymbol} attribute.
     * @param currencySymbol The value for currencySymbol 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder currencySymbol(String currencySymbol) {
      this.currencySymbol = requireNonNull(currencySymbol, "currencySymbol");
      initBits &= ~INIT_BIT_CURRENCY_SYMBOL;
      return this;
    }

    /**
     * Initializes the value for the {@link MoneyInReceiptUiState#userThumbnail() userThumbnail} attribute.
     * @param userThumbnail The value for userThumbnail (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userThumbnail(@Nullable String userThumbnail) {
      // No init bit is touched; leaving userThumbnail unset keeps it null in the built object.
      this.userThumbnail = userThumbnail;
      return this;
    }

    /**
     * Initializes the value for the {@link MoneyInReceiptUiState#communityThumbnail() communityThumbnail} attribute.
     * @param communityThumbnail The value for communityThumbnail 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder communityThumbnail(String communityThumbnail) {
      this.communityThumbnail = requireNonNull(communityThumbnail, "communityThumbnail");
      initBits &= ~INIT_BIT_COMMUNITY_THUMBNAIL;
      return this;
    }

    /**
     * Initializes the value for the {@link MoneyInReceiptUiState#communityName() communityName} attribute.
     * @param communityName The value for communityName 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder communityName(String communityName) {
      this.communityName = requireNonNull(communityName, "communityName");
      initBits &= ~INIT_BIT_COMMUNITY_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link MoneyInReceiptUiState#creditCard() creditCard} attribute.
     * @param creditCard The value for creditCard 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder creditCard(CreditCard creditCard) {
      this.creditCard = requireNonNull(creditCard, "creditCard");
      initBits &= ~INIT_BIT_CREDIT_CARD;
      return this;
    }

    /**
     * Initializes the value for the {@link MoneyInReceiptUiState#animationState() animationState} attribute.
     * @param animationState The value for animationState 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder animationState(AnimationState animationState) {
      this.animationState = requireNonNull(animationState, "animationState");
      initBits &= ~INIT_BIT_ANIMATION_STATE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMoneyInReceiptUiState ImmutableMoneyInReceiptUiState}.
     * @return An immutable instance of MoneyInReceiptUiState
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMoneyInReceiptUiState build() {
      // Any bit still set means a required attribute was never given. build does not reset the
      // builder, so calling it again without changes produces an equal instance.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMoneyInReceiptUiState(
          userName,
          date,
          time,
          payedAmount,
          receivedBonusAmount,
          bonusAmount,
          hasBonus,
          backedByCurrencyName,
          currencySymbol,
          userThumbnail,
          communityThumbnail,
          communityName,
          creditCard,
          animationState);
    }

    /**
     * Unset names are listed in declaration order. For a builder where only userName and date were
     * set, the list starts "[time, payedAmount, receivedBonusAmount, ...".
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_USER_NAME) != 0) attributes.add("userName");
      if ((initBits & INIT_BIT_DATE) != 0) attributes.add("date");
      if ((initBits & INIT_BIT_TIME) != 0) attributes.add("time");
      if ((initBits & INIT_BIT_PAYED_AMOUNT) != 0) attributes.add("payedAmount");
      if ((initBits & INIT_BIT_RECEIVED_BONUS_AMOUNT) != 0) attributes.add("receivedBonusAmount");
      if ((initBits & INIT_BIT_BONUS_AMOUNT) != 0) attributes.add("bonusAmount");
      if ((initBits & INIT_BIT_HAS_BONUS) != 0) attributes.add("hasBonus");
      if ((initBits & INIT_BIT_BACKED_BY_CURRENCY_NAME) != 0) attributes.add("backedByCurrencyName");
      if ((initBits & INIT_BIT_CURRENCY_SYMBOL) != 0) attributes.add("currencySymbol");
      if ((initBits & INIT_BIT_COMMUNITY_THUMBNAIL) != 0) attributes.add("communityThumbnail");
      if ((initBits & INIT_BIT_COMMUNITY_NAME) != 0) attributes.add("communityName");
      if ((initBits & INIT_BIT_CREDIT_CARD) != 0) attributes.add("creditCard");
      if ((initBits & INIT_BIT_ANIMATION_STATE) != 0) attributes.add("animationState");
      return "Cannot build MoneyInReceiptUiState, some of required attributes are not set " + attributes;
    }
  }
}
