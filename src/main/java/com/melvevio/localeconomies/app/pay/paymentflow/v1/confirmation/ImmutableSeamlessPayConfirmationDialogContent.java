package com.melvevio.localeconomies.app.pay.paymentflow.v1.confirmation;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Holds the four texts of the seamless-pay confirmation dialog. Every field is non-null once
 * built, and equals, hashCode and the with methods rely on that.
 */
@ParametersAreNonnullByDefault
public final class ImmutableSeamlessPayConfirmationDialogContent
    extends SeamlessPayConfirmationDialogContent {
  private final String balanceTitle;
  private final String subtitle;
  private final String bottomText;
  private final String buttonText;

  /**
   * Private, so instances come only from Builder.build() or the with methods, and both null-check
   * every field.
   */
  private ImmutableSeamlessPayConfirmationDialogContent(
      String balanceTitle,
      String subtitle,
      String bottomText,
      String buttonText) {
    this.balanceTitle = balanceTitle;
    this.subtitle = subtitle;
    this.bottomText = bottomText;
    this.buttonText = buttonText;
  }

  /**
   * @return The value of the {@code balanceTitle} attribute
   */
  @Override
  String getBalanceTitle() {
    return balanceTitle;
  }

  /**
   * @return The value of the {@code subtitle} attribute
   */
  @Override
  String getSubtitle() {
    return subtitle;
  }

  /**
   * @return The value of the {@code bottomText} attribute
   */
  @Override
  String getBottomText() {
    return bottomText;
  }

  /**
   * @return The value of the {@code buttonText} attribute
   */
  @Override
  String getButtonText() {
    return buttonText;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SeamlessPayConfirmationDialogContent#getBalanceTitle() balanceTitle} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for balanceTitle
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSeamlessPayConfirmationDialogContent withBalanceTitle(String value) {
    // The equals check runs first, and a non-null string never equals null. So
    // withBalanceTitle(null) still reaches requireNonNull and throws. An equal value returns this
    // unchanged, with no new object.
    if (this.balanceTitle.equals(value)) return this;
    String newValue = requireNonNull(value, "balanceTitle");
    return new ImmutableSeamlessPayConfirmationDialogContent(newValue, this.subtitle, this.bottomText, this.buttonText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SeamlessPayConfirmationDialogContent#getSubtitle() subtitle} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for subtitle
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSeamlessPayConfirmationDialogContent withSubtitle(String value) {
    // Same pattern as withBalanceTitle: an equal value returns this, and null throws
    // NullPointerException("subtitle").
    if (this.subtitle.equals(value)) return this;
    String newValue = requireNonNull(value, "subtitle");
    return new ImmutableSeamlessPayConfirmationDialogContent(this.balanceTitle, newValue, this.bottomText, this.buttonText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SeamlessPayConfirmationDialogContent#getBottomText() bottomText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for bottomText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSeamlessPayConfirmationDialogContent withBottomText(String value) {
    if (this.bottomText.equals(value)) return this;
    String newValue = requireNonNull(value, "bottomText");
    return new ImmutableSeamlessPayConfirmationDialogContent(this.balanceTitle, this.subtitle, newValue, this.buttonText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SeamlessPayConfirmationDialogContent#getButtonText() buttonText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for buttonText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSeamlessPayConfirmationDialogContent withButtonText(String value) {
    if (this.buttonText.equals(value)) return this;
    String newValue = requireNonNull(value, "buttonText");
    return new ImmutableSeamlessPayConfirmationDialogContent(this.balanceTitle, this.subtitle, this.bottomText, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSeamlessPayConfirmationDialogContent} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    // instanceof rejects null and any other subclass of SeamlessPayConfirmationDialogContent, even
    // when its texts match.
    return another instanceof ImmutableSeamlessPayConfirmationDialogContent
        && equalTo((ImmutableSeamlessPayConfirmationDialogContent) another);
  }

  private boolean equalTo(ImmutableSeamlessPayConfirmationDialogContent another) {
    // No null guards are needed because the constructor is only reached with non-null fields.
    return balanceTitle.equals(another.balanceTitle)
        && subtitle.equals(another.subtitle)
        && bottomText.equals(another.bottomText)
        && buttonText.equals(another.buttonText);
  }

  /**
   * Computes a hash code from attributes: {@code balanceTitle}, {@code subtitle}, {@code bottomText}, {@code buttonText}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + field hash, since h << 5 is h * 32. If every field hash were
    // 0, the result would be 5381 * 33^4 = 6381440901, which wraps silently to 2086473605 in int
    // arithmetic. It uses the same fields as equals, so equal values hash equal.
    int h = 5381;
    h += (h << 5) + balanceTitle.hashCode();
    h += (h << 5) + subtitle.hashCode();
    h += (h << 5) + bottomText.hashCode();
    h += (h << 5) + buttonText.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SeamlessPayConfirmationDialogContent} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // The label is the abstract type name, and the field values are printed as they are.
    return "SeamlessPayConfirmationDialogContent{"
        + "balanceTitle=" + balanceTitle
        + ", subtitle=" + subtitle
        + ", bottomText=" + bottomText
        + ", buttonText=" + buttonText
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link SeamlessPayConfirmationDialogContent} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SeamlessPayConfirmationDialogContent instance
   */
  public static ImmutableSeamlessPayConfirmationDialogContent copyOf(SeamlessPayConfirmationDialogContent instance) {
    // An existing immutable instance is shared rather than copied, because none of its fields can
    // change.
    if (instance instanceof ImmutableSeamlessPayConfirmationDialogContent) {
      return (ImmutableSeamlessPayConfirmationDialogContent) instance;
    }
    // Any other implementation is read through its accessors. A null from any accessor throws
    // NullPointerException naming that attribute.
    return ImmutableSeamlessPayConfirmationDialogContent.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSeamlessPayConfirmationDialogContent ImmutableSeamlessPayConfirmationDialogContent}.
   * <pre>
   * ImmutableSeamlessPayConfirmationDialogContent.builder()
   *    .balanceTitle(String) // required {@link SeamlessPayConfirmationDialogContent#getBalanceTitle() balanceTitle}
   *    .subtitle(String) // required {@link SeamlessPayConfirmationDialogContent#getSubtitle() subtitle}
   *    .bottomText(String) // required {@link SeamlessPayConfirmationDialogContent#getBottomText() bottomText}
   *    .buttonText(String) // required {@link SeamlessPayConfirmationDialogContent#getButtonText() buttonText}
   *    .build();
   * </pre>
   * @return A new ImmutableSeamlessPayConfirmationDialogContent builder
   */
  public static ImmutableSeamlessPayConfirmationDialogContent.Builder builder() {
    return new ImmutableSeamlessPayConfirmationDialogContent.Builder();
  }

  /**
   * The attribute name becomes the exception message, so a failure names the field that was null.
   */
  private static <T> T requireNonNull(T obj, String attributeName) {
    if (obj == null) {
      throw new NullPointerException(attributeName);
    }
    return obj;
  }

  /**
   * Builds instances of type {@link ImmutableSeamlessPayConfirmationDialogContent ImmutableSeamlessPayConfirmationDialogContent}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit of initBits.
     */
    private static final long INIT_BIT_BALANCE_TITLE = 0x1L;
    private static final long INIT_BIT_SUBTITLE = 0x2L;
    private static final long INIT_BIT_BOTTOM_TEXT = 0x4L;
    private static final long INIT_BIT_BUTTON_TEXT = 0x8L;
    /**
     * 0xf has all four bits set, and each setter clears its own bit. build() succeeds only when
     * the value reaches 0. Setting an attribute twice keeps the last value and clears the same
     * bit.
     */
    private long initBits = 0xfL;

    private @Nullable String balanceTitle;
    private @Nullable String subtitle;
    private @Nullable String bottomText;
    private @Nullable String buttonText;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SeamlessPayConfirmationDialogContent} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SeamlessPayConfirmationDialogContent instance) {
      // The instance must be non-null. Each copied value is then null-checked again by its setter.
      requireNonNull(instance, "instance");
      balanceTitle(instance.getBalanceTitle());
      subtitle(instance.getSubtitle());
      bottomText(instance.getBottomText());
      buttonText(instance.getButtonText());
      return this;
    }

    /**
     * Initializes the value for the {@link SeamlessPayConfirmationDialogContent#getBalanceTitle() balanceTitle} attribute.
     * @param balanceTitle The value for balanceTitle 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder balanceTitle(String balanceTitle) {
      this.balanceTitle = requireNonNull(balanceTitle, "balanceTitle");
      initBits &= ~INIT_BIT_BALANCE_TITLE;
      return this;
    }

    /**
     * Initializes the value for the {@link SeamlessPayConfirmationDialogContent#getSubtitle() subtitle} attribute.
     * @param subtitle The value for subtitle 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder subtitle(String subtitle) {
      this.subtitle = requireNonNull(subtitle, "subtitle");
      initBits &= ~INIT_BIT_SUBTITLE;
      return this;
    }

    /**
     * Initializes the value for the {@link SeamlessPayConfirmationDialogContent#getBottomText() bottomText} attribute.
     * @param bottomText The value for bottomText 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder bottomText(String bottomText) {
      this.bottomText = requireNonNull(bottomText, "bottomText");
      initBits &= ~INIT_BIT_BOTTOM_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link SeamlessPayConfirmationDialogContent#getButtonText() buttonText} attribute.
     * @param buttonText The value for buttonText 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder buttonText(String buttonText) {
      this.buttonText = requireNonNull(buttonText, "buttonText");
      initBits &= ~INIT_BIT_BUTTON_TEXT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSeamlessPayConfirmationDialogContent ImmutableSeamlessPayConfirmationDialogContent}.
     * @return An immutable instance of SeamlessPayConfirmationDialogContent
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSeamlessPayConfirmationDialogContent build() {
      // For example, if only balanceTitle and subtitle were set, initBits is 0xC and the message
      // lists [bottomText, buttonText].
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSeamlessPayConfirmationDialogContent(balanceTitle, subtitle, bottomText, buttonText);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Missing names are listed in declaration order.
      if ((initBits & INIT_BIT_BALANCE_TITLE) != 0) attributes.add("balanceTitle");
      if ((initBits & INIT_BIT_SUBTITLE) != 0) attributes.add("subtitle");
      if ((initBits & INIT_BIT_BOTTOM_TEXT) != 0) attributes.add("bottomText");
      if ((initBits & INIT_BIT_BUTTON_TEXT) != 0) attributes.add("buttonText");
      return "Cannot build SeamlessPayConfirmationDialogContent, some of required attributes are not set " + attributes;
    }
  }
}
