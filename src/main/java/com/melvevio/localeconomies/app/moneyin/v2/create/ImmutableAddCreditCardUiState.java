package com.melvevio.localeconomies.app.moneyin.v2.create;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Immutable state of the add-card screen. No field changes after construction, so every with* call
 * returns either this or a new instance. Equality and hashing are by value over all five
 * attributes.
 */
@ParametersAreNonnullByDefault
public final class ImmutableAddCreditCardUiState extends AddCreditCardUiState {
  private final boolean showLoadingIndicator;
  private final boolean isNextEnabled;
  private final boolean shouldShowSeamlessPay;
  private final boolean isSeamlessPayIsOn;
  private final int ccImage;

  /**
   * Private, so instances come only from the builder, copyOf or the with* methods. Four of the
   * arguments are booleans passed by position, so two of them could be swapped and still compile;
   * every call site must keep this exact order.
   */
  private ImmutableAddCreditCardUiState(
      boolean showLoadingIndicator,
      boolean isNextEnabled,
      boolean shouldShowSeamlessPay,
      boolean isSeamlessPayIsOn,
      int ccImage) {
    this.showLoadingIndicator = showLoadingIndicator;
    this.isNextEnabled = isNextEnabled;
    this.shouldShowSeamlessPay = shouldShowSeamlessPay;
    this.isSeamlessPayIsOn = isSeamlessPayIsOn;
    this.ccImage = ccImage;
  }

  /**
   * @return The value of the {@code showLoadingIndicator} attribute
   */
  @Override
  boolean showLoadingIndicator() {
    return showLoadingIndicator;
  }

  /**
   * @return The value of the {@code isNextEnabled} attribute
   */
  @Override
  boolean isNextEnabled() {
    return isNextEnabled;
  }

  /**
   * @return The value of the {@code shouldShowSeamlessPay} attribute
   */
  @Override
  boolean shouldShowSeamlessPay() {
    return shouldShowSeamlessPay;
  }

  /**
   * @return The value of the {@code isSeamlessPayIsOn} attribute
   */
  @Override
  boolean isSeamlessPayIsOn() {
    return isSeamlessPayIsOn;
  }

  /**
   * @return The value of the {@code ccImage} attribute
   */
  @Override
  int ccImage() {
    return ccImage;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AddCreditCardUiState#showLoadingIndicator() showLoadingIndicator} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for showLoadingIndicator
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAddCreditCardUiState withShowLoadingIndicator(boolean value) {
    // An unchanged value returns this, so == between the old and new state holds when nothing
    // changed. Don't rely on a fresh instance being returned.
    if (this.showLoadingIndicator == value) return this;
    return new ImmutableAddCreditCardUiState(value, this.isNextEnabled, this.shouldShowSeamlessPay, this.isSeamlessPayIsOn, this.ccImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AddCreditCardUiState#isNextEnabled() isNextEnabled} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isNextEnabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAddCreditCardUiState withIsNextEnabled(boolean value) {
    if (this.isNextEnabled == value) return this;
    return new ImmutableAddCreditCardUiState(this.showLoadingIndicator, value, this.shouldShowSeamlessPay, this.isSeamlessPayIsOn, this.ccImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AddCreditCardUiState#shouldShowSeamlessPay() shouldShowSeamlessPay} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for shouldShowSeamlessPay
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAddCreditCardUiState withShouldShowSeamlessPay(boolean value) {
    if (this.shouldShowSeamlessPay == value) return this;
    return new ImmutableAddCreditCardUiState(this.showLoadingIndicator, this.isNextEnabled, value, this.isSeamlessPayIsOn, this.ccImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AddCreditCardUiState#isSeamlessPayIsOn() isSeamlessPayIsOn} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isSeamlessPayIsOn
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAddCreditCardUiState withIsSeamlessPayIsOn(boolean value) {
    if (this.isSeamlessPayIsOn == value) return this;
    return new ImmutableAddCreditCardUiState(this.showLoadingIndicator, this.isNextEnabled, this.shouldShowSeamlessPay, value, this.ccImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AddCreditCardUiState#ccImage() ccImage} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ccImage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAddCreditCardUiState withCcImage(int value) {
    if (this.ccImage == value) return this;
    return new ImmutableAddCreditCardUiState(this.showLoadingIndicator, this.isNextEnabled, this.shouldShowSeamlessPay, this.isSeamlessPayIsOn, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAddCreditCardUiState} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    // The identity check is a shortcut. instanceof also rejects null, and because the class is
    // final no subclass can reach equalTo.
    if (this == another) return true;
    return another instanceof ImmutableAddCreditCardUiState
        && equalTo((ImmutableAddCreditCardUiState) another);
  }

  private boolean equalTo(ImmutableAddCreditCardUiState another) {
    // Must cover exactly the same attributes as hashCode. A field compared here but not hashed, or
    // the reverse, breaks hash-based collections.
    return showLoadingIndicator == another.showLoadingIndicator
        && isNextEnabled == another.isNextEnabled
        && shouldShowSeamlessPay == another.shouldShowSeamlessPay
        && isSeamlessPayIsOn == another.isSeamlessPayIsOn
        && ccImage == another.ccImage;
  }

  /**
   * Computes a hash code from attributes: {@code showLoadingIndicator}, {@code isNextEnabled}, {@code shouldShowSeamlessPay}, {@code isSeamlessPayIsOn}, {@code ccImage}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step is h = 33 * h + value, starting from 5381. For example, with showLoadingIndicator
    // false, Boolean.hashCode gives 1237, so h = 5381 * 33 + 1237 = 178810. Overflow wraps
    // silently, which only spreads the hash.
    int h = 5381;
    h += (h << 5) + Boolean.hashCode(showLoadingIndicator);
    h += (h << 5) + Boolean.hashCode(isNextEnabled);
    h += (h << 5) + Boolean.hashCode(shouldShowSeamlessPay);
    h += (h << 5) + Boolean.hashCode(isSeamlessPayIsOn);
    h += (h << 5) + ccImage;
    return h;
  }

  /**
   * Prints the immutable value {@code AddCreditCardUiState} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // Prints the abstract type name AddCreditCardUiState, not this class's name.
    return "AddCreditCardUiState{"
        + "showLoadingIndicator=" + showLoadingIndicator
        + ", isNextEnabled=" + isNextEnabled
        + ", shouldShowSeamlessPay=" + shouldShowSeamlessPay
        + ", isSeamlessPayIsOn=" + isSeamlessPayIsOn
        + ", ccImage=" + ccImage
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link AddCreditCardUiState} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AddCreditCardUiState instance
   */
  public static ImmutableAddCreditCardUiState copyOf(AddCreditCardUiState instance) {
    // An instance of this class is returned unchanged. Any other implementation is read through
    // its accessors. A null instance reaches Builder.from and throws NullPointerException with the
    // message "instance".
    if (instance instanceof ImmutableAddCreditCardUiState) {
      return (ImmutableAddCreditCardUiState) instance;
    }
    return ImmutableAddCreditCardUiState.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAddCreditCardUiState ImmutableAddCreditCardUiState}.
   * <pre>
   * ImmutableAddCreditCardUiState.builder()
   *    .showLoadingIndicator(boolean) // required {@link AddCreditCardUiState#showLoadingIndicator() showLoadingIndicator}
   *    .isNextEnabled(boolean) // required {@link AddCreditCardUiState#isNextEnabled() isNextEnabled}
   *    .shouldShowSeamlessPay(boolean) // required {@link AddCreditCardUiState#shouldShowSeamlessPay() shouldShowSeamlessPay}
   *    .isSeamlessPayIsOn(boolean) // required {@link AddCreditCardUiState#isSeamlessPayIsOn() isSeamlessPayIsOn}
   *    .ccImage(int) // required {@link AddCreditCardUiState#ccImage() ccImage}
   *    .build();
   * </pre>
   * @return A new ImmutableAddCreditCardUiState builder
   */
  public static ImmutableAddCreditCardUiState.Builder builder() {
    return new ImmutableAddCreditCardUiState.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAddCreditCardUiState ImmutableAddCreditCardUiState}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit. The mask starts with all five set (0x1 | 0x2 | 0x4 |
     * 0x8 | 0x10 = 0x1f), and each setter clears its own bit. A new attribute needs a new bit and
     * a wider starting mask.
     */
    private static final long INIT_BIT_SHOW_LOADING_INDICATOR = 0x1L;
    private static final long INIT_BIT_IS_NEXT_ENABLED = 0x2L;
    private static final long INIT_BIT_SHOULD_SHOW_SEAMLESS_PAY = 0x4L;
    private static final long INIT_BIT_IS_SEAMLESS_PAY_IS_ON = 0x8L;
    private static final long INIT_BIT_CC_IMAGE = 0x10L;
    private long initBits = 0x1fL;

    private boolean showLoadingIndicator;
    private boolean isNextEnabled;
    private boolean shouldShowSeamlessPay;
    private boolean isSeamlessPayIsOn;
    private int ccImage;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code AddCreditCardUiState} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AddCreditCardUiState instance) {
      // Sets all five attributes, so a builder filled through from is always buildable, and any
      // values set earlier are overwritten.
      requireNonNull(instance, "instance");
      showLoadingIndicator(instance.showLoadingIndicator());
      isNextEnabled(instance.isNextEnabled());
      shouldShowSeamlessPay(instance.shouldShowSeamlessPay());
      isSeamlessPayIsOn(instance.isSeamlessPayIsOn());
      ccImage(instance.ccImage());
      return this;
    }

    /**
     * Initializes the value for the {@link AddCreditCardUiState#showLoadingIndicator() showLoadingIndicator} attribute.
     * @param showLoadingIndicator The value for showLoadingIndicator 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder showLoadingIndicator(boolean showLoadingIndicator) {
      this.showLoadingIndicator = showLoadingIndicator;
      // The bit is the only record that the setter ran. An explicit false and the default false
      // look the same in the field.
      initBits &= ~INIT_BIT_SHOW_LOADING_INDICATOR;
      return this;
    }

    /**
     * Initializes the value for the {@link AddCreditCardUiState#isNextEnabled() isNextEnabled} attribute.
     * @param isNextEnabled The value for isNextEnabled 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isNextEnabled(boolean isNextEnabled) {
      this.isNextEnabled = isNextEnabled;
      initBits &= ~INIT_BIT_IS_NEXT_ENABLED;
      return this;
    }

    /**
     * Initializes the value for the {@link AddCreditCardUiState#shouldShowSeamlessPay() shouldShowSeamlessPay} attribute.
     * @param shouldShowSeamlessPay The value for shouldShowSeamlessPay 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder shouldShowSeamlessPay(boolean shouldShowSeamlessPay) {
      this.shouldShowSeamlessPay = shouldShowSeamlessPay;
      initBits &= ~INIT_BIT_SHOULD_SHOW_SEAMLESS_PAY;
      return this;
    }

    /**
     * Initializes the value for the {@link AddCreditCardUiState#isSeamlessPayIsOn() isSeamlessPayIsOn} attribute.
     * @param isSeamlessPayIsOn The value for isSeamlessPayIsOn 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isSeamlessPayIsOn(boolean isSeamlessPayIsOn) {
      this.isSeamlessPayIsOn = isSeamlessPayIsOn;
      initBits &= ~INIT_BIT_IS_SEAMLESS_PAY_IS_ON;
      return this;
    }

    /**
     * Initializes the value for the {@link AddCreditCardUiState#ccImage() ccImage} attribute.
     * @param ccImage The value for ccImage 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder ccImage(int ccImage) {
      this.ccImage = ccImage;
      initBits &= ~INIT_BIT_CC_IMAGE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableAddCreditCardUiState ImmutableAddCreditCardUiState}.
     * @return An immutable instance of AddCreditCardUiState
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableAddCreditCardUiState build() {
      // Any bit still set means that setter was never called. Building fails rather than quietly
      // using false or 0.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableAddCreditCardUiState(showLoadingIndicator, isNextEnabled, shouldShowSeamlessPay, isSeamlessPayIsOn, ccImage);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Missing names are listed in declaration order. For example, initBits 0x12 yields
      // [isNextEnabled, ccImage].
      if ((initBits & INIT_BIT_SHOW_LOADING_INDICATOR) != 0) attributes.add("showLoadingIndicator");
      if ((initBits & INIT_BIT_IS_NEXT_ENABLED) != 0) attributes.add("isNextEnabled");
      if ((initBits & INIT_BIT_SHOULD_SHOW_SEAMLESS_PAY) != 0) attributes.add("shouldShowSeamlessPay");
      if ((initBits & INIT_BIT_IS_SEAMLESS_PAY_IS_ON) != 0) attributes.add("isSeamlessPayIsOn");
      if ((initBits & INIT_BIT_CC_IMAGE) != 0) attributes.add("ccImage");
      return "Cannot build AddCreditCardUiState, some of required attributes are not set " + attributes;
    }
  }

  private static <T> T requireNonNull(T obj, String message) {
    if (obj == null) {
      throw new NullPointerException(message);
    }
    return obj;
  }
}
