package com.melvevio.localeconomies.app.moneyin.v2.paymentmanagment;

import com.melvevio.localeconomies.app.common.appmodel.CreditCard;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Immutable CreditCardSettingsUiState. Every with* method and the builder return new instances,
 * and the list field only ever holds lists from createUnmodifiableList or taken from another
 * instance.
 */
@ParametersAreNonnullByDefault
public final class ImmutableCreditCardSettingsUiState extends CreditCardSettingsUiState {
    private final List<CreditCard> creditCards;
    private final String selectedCreditCardToken;
    private final boolean showScreenLoading;
    private final boolean showListLoading;

    private ImmutableCreditCardSettingsUiState(
            @Nullable List<CreditCard> creditCards,
            @Nullable String selectedCreditCardToken,
            boolean showScreenLoading,
            boolean showListLoading) {
        this.creditCards = creditCards;
        this.selectedCreditCardToken = selectedCreditCardToken;
        this.showScreenLoading = showScreenLoading;
        this.showListLoading = showListLoading;
    }

    /**
     * @return The value of the {@code creditCards} attribute
     */
    @Override
    @Nullable
    List<CreditCard> creditCards() {
        return creditCards;
    }

    /**
     * @return The value of the {@code selectedCreditCardToken} attribute
     */
    @Override
    @Nullable
    String selectedCreditCardToken() {
        return selectedCreditCardToken;
    }

    /**
     * @return The value of the {@code showScreenLoading} attribute
     */
    @Override
    boolean showScreenLoading() {
        return showScreenLoading;
    }

    /**
     * @return The value of the {@code showListLoading} attribute
     */
    @Override
    boolean showListLoading() {
        return showListLoading;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CreditCardSettingsUiState#creditCards() creditCards} attribute.
     *
     * @param value A new value for creditCards (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCreditCardSettingsUiState withCreditCards(@Nullable CreditCard... value) {
        // A null array sets the list to null. A null element throws NullPointerException in
        // createSafeList. The list that call returns is fresh, so it is wrapped without another
        // copy.
        @Nullable List<CreditCard> newValue = value == null ? null : createUnmodifiableList(false, createSafeList(Arrays.asList(value), true, false));
        return new ImmutableCreditCardSettingsUiState(newValue, this.selectedCreditCardToken, this.showScreenLoading, this.showListLoading);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CreditCardSettingsUiState#creditCards() creditCards} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for creditCards (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCreditCardSettingsUiState withCreditCards(@Nullable Iterable<? extends CreditCard> value) {
        if (this.creditCards == value) return this;
        @Nullable List<CreditCard> newValue = value == null ? null : createUnmodifiableList(false, createSafeList(value, true, false));
        return new ImmutableCreditCardSettingsUiState(newValue, this.selectedCreditCardToken, this.showScreenLoading, this.showListLoading);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CreditCardSettingsUiState#selectedCreditCardToken() selectedCreditCardToken} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for selectedCreditCardToken (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCreditCardSettingsUiState withSelectedCreditCardToken(@Nullable String value) {
        // This uses the null-safe static equals, so replacing null with null also returns this.
        if (equals(this.selectedCreditCardToken, value)) return this;
        return new ImmutableCreditCardSettingsUiState(this.creditCards, value, this.showScreenLoading, this.showListLoading);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CreditCardSettingsUiState#showScreenLoading() showScreenLoading} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for showScreenLoading
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCreditCardSettingsUiState withShowScreenLoading(boolean value) {
        if (this.showScreenLoading == value) return this;
        return new ImmutableCreditCardSettingsUiState(this.creditCards, this.selectedCreditCardToken, value, this.showListLoading);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CreditCardSettingsUiState#showListLoading() showListLoading} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for showListLoading
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCreditCardSettingsUiState withShowListLoading(boolean value) {
        if (this.showListLoading == value) return this;
        return new ImmutableCreditCardSettingsUiState(this.creditCards, this.selectedCreditCardToken, this.showScreenLoading, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableCreditCardSettingsUiState} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(@Nullable Object another) {
        if (this == another) return true;
        return another instanceof ImmutableCreditCardSettingsUiState
                && equalTo((ImmutableCreditCardSettingsUiState) another);
    }

    private boolean equalTo(ImmutableCreditCardSettingsUiState another) {
        // Lists compare with List.equals, so states whose cards are equal and in the same order
        // are equal. Null equals only null.
        return equals(creditCards, another.creditCards)
                && equals(selectedCreditCardToken, another.selectedCreditCardToken)
                && showScreenLoading == another.showScreenLoading
                && showListLoading == another.showListLoading;
    }

    /**
     * Computes a hash code from attributes: {@code creditCards}, {@code selectedCreditCardToken}, {@code showScreenLoading}, {@code showListLoading}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Each field is mixed in as h * 33 + fieldHash, since h + (h << 5) equals h * 33. Example:
        // h = 10 and a field hash of 2 give 10 + 320 + 2 = 332. Null fields add 0, booleans add
        // 1231 or 1237 as Boolean.hashCode does, and overflow wraps in int arithmetic.
        int h = 172192;
        h = h + 5381 + hashCode(creditCards);
        h = h + (h << 5) + hashCode(selectedCreditCardToken);
        h = h + (h << 5) + (showScreenLoading ? 1231 : 1237);
        h = h + (h << 5) + (showListLoading ? 1231 : 1237);
        return h;
    }

    /**
     * Prints the immutable value {@code CreditCardSettingsUiState} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "CreditCardSettingsUiState{"
                + "creditCards=" + creditCards
                + ", selectedCreditCardToken=" + selectedCreditCardToken
                + ", showScreenLoading=" + showScreenLoading
                + ", showListLoading=" + showListLoading
                + "}";
    }

    /**
     * Creates an immutable copy of a {@link CreditCardSettingsUiState} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable CreditCardSettingsUiState instance
     */
    public static ImmutableCreditCardSettingsUiState copyOf(CreditCardSettingsUiState instance) {
        if (instance instanceof ImmutableCreditCardSettingsUiState) {
            return (ImmutableCreditCardSettingsUiState) instance;
        }
        return ImmutableCreditCardSettingsUiState.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableCreditCardSettingsUiState ImmutableCreditCardSettingsUiState}.
     * <pre>
     * ImmutableCreditCardSettingsUiState.builder()
     *    .creditCards(List&amp;lt;com.melvevio.localeconomies.app.common.appmodel.CreditCard&amp;gt; | null) // nullable {@link CreditCardSettingsUiState#creditCards() creditCards}
     *    .selectedCreditCardToken(String | null) // nullable {@link CreditCardSettingsUiState#selectedCreditCardToken() selectedCreditCardToken}
     *    .showScreenLoading(boolean) // required {@link CreditCardSettingsUiState#showScreenLoading() showScreenLoading}
     *    .showListLoading(boolean) // required {@link CreditCardSettingsUiState#showListLoading() showListLoading}
     *    .build();
     * </pre>
     *
     * @return A new ImmutableCreditCardSettingsUiState builder
     */
    public static ImmutableCreditCardSettingsUiState.Builder builder() {
        return new ImmutableCreditCardSettingsUiState.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableCreditCardSettingsUiState ImmutableCreditCardSettingsUiState}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Each required boolean owns one bit of initBits. Starting at 0x3 means both are unset.
         */
        private static final long INIT_BIT_SHOW_SCREEN_LOADING = 0x1L;
        private static final long INIT_BIT_SHOW_LIST_LOADING = 0x2L;

        private long initBits = 0x3;

        @Nullable
        private List<CreditCard> creditCards = null;
        @Nullable
        private String selectedCreditCardToken;
        private boolean showScreenLoading;
        private boolean showListLoading;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code CreditCardSettingsUiState} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(CreditCardSettingsUiState instance) {
            // On a builder that already holds cards, this appends the instance's cards instead of
            // replacing them; the presenter always calls it on a fresh builder. A null token in
            // the instance does not clear a token already set here.
            requireNonNull(instance, "instance");
            @Nullable List<CreditCard> creditCardsValue = instance.creditCards();
            if (creditCardsValue != null) {
                addAllCreditCards(creditCardsValue);
            }
            @Nullable String selectedCreditCardTokenValue = instance.selectedCreditCardToken();
            if (selectedCreditCardTokenValue != null) {
                selectedCreditCardToken(selectedCreditCardTokenValue);
            }
            showScreenLoading(instance.showScreenLoading());
            showListLoading(instance.showListLoading());
            return this;
        }

        /**
         * Adds one element to {@link CreditCardSettingsUiState#creditCards() creditCards} list.
         * @param element A creditCards element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addCreditCards(CreditCard element) {
            // The list is created lazily, so a builder that never touches cards still builds
            // creditCards as null, not empty.
            if (creditCards == null) {
                this.creditCards = new ArrayList<CreditCard>();
            }
            this.creditCards.add(requireNonNull(element, "creditCards element"));
            return this;
        }

        /**
         * Adds elements to {@link CreditCardSettingsUiState#creditCards() creditCards} list.
         * @param elements An array of creditCards elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addCreditCards(CreditCard... elements) {
            if (creditCards == null) {
                this.creditCards = new ArrayList<CreditCard>();
            }
            for (CreditCard element : elements) {
                this.creditCards.add(requireNonNull(element, "creditCards element"));
            }
            return this;
        }

        /**
         * Sets or replaces all elements for {@link CreditCardSettingsUiState#creditCards() creditCards} list.
         * @param elements An iterable of creditCards elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder creditCards(@Nullable Iterable<? extends CreditCard> elements) {
            // Unlike the add methods, a null argument resets the list to null, and a non-null one
            // replaces earlier elements instead of appending.
            if (elements == null) {
                this.creditCards = null;
                return this;
            }
            this.creditCards = new ArrayList<CreditCard>();
            return addAllCreditCards(elements);
        }

        /**
         * Adds elements to {@link CreditCardSettingsUiState#creditCards() creditCards} list.
         * @param elements An iterable of creditCards elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllCreditCards(Iterable<? extends CreditCard> elements) {
            // Elements are checked one at a time. A null element throws partway through, and the
            // elements before it stay added.
            requireNonNull(elements, "creditCards element");
            if (creditCards == null) {
                this.creditCards = new ArrayList<CreditCard>();
            }
            for (CreditCard element : elements) {
                this.creditCards.add(requireNonNull(element, "creditCards element"));
            }
            return this;
        }

        /**
         * Initializes the value for the {@link CreditCardSettingsUiState#selectedCreditCardToken() selectedCreditCardToken} attribute.
         * @param selectedCreditCardToken The value for selectedCreditCardToken (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder selectedCreditCardToken(@Nullable String selectedCreditCardToken) {
            this.selectedCreditCardToken = selectedCreditCardToken;
            return this;
        }

        /**
         * Initializes the value for the {@link CreditCardSettingsUiState#showScreenLoading() showScreenLoading} attribute.
         * @param showScreenLoading The value for showScreenLoading
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder showScreenLoading(boolean showScreenLoading) {
            this.showScreenLoading = showScreenLoading;
            // This clears the attribute's bit, so calling it again has no further effect. Example:
            // after only this setter, initBits is 0x2.
            initBits &= ~INIT_BIT_SHOW_SCREEN_LOADING;
            return this;
        }

        /**
         * Initializes the value for the {@link CreditCardSettingsUiState#showListLoading() showListLoading} attribute.
         * @param showListLoading The value for showListLoading
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder showListLoading(boolean showListLoading) {
            this.showListLoading = showListLoading;
            initBits &= ~INIT_BIT_SHOW_LIST_LOADING;
            return this;
        }

        /**
         * Builds a new {@link ImmutableCreditCardSettingsUiState ImmutableCreditCardSettingsUiState}.
         * @return An immutable instance of CreditCardSettingsUiState
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableCreditCardSettingsUiState build() {
            // A bit still set means a required boolean was never given. Example: initBits 0x2
            // lists showListLoading in the message.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            // The builder keeps its mutable list, so clone true gives the instance its own copy
            // that later builder calls cannot change.
            return new ImmutableCreditCardSettingsUiState(creditCards == null ? null : createUnmodifiableList(true, creditCards), selectedCreditCardToken, showScreenLoading, showListLoading);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<String>();
            if ((initBits & INIT_BIT_SHOW_SCREEN_LOADING) != 0) attributes.add("showScreenLoading");
            if ((initBits & INIT_BIT_SHOW_LIST_LOADING) != 0) attributes.add("showListLoading");
            return "Cannot build CreditCardSettingsUiState, some of required attributes are not set " + attributes;
        }
    }

    private static <T> T requireNonNull(@Nullable T instance, String name) {
        if (instance == null) {
            throw new NullPointerException(name);
        }
        return instance;
    }

    private static int hashCode(Object instance) {
        return instance != null ? instance.hashCode() : 0;
    }

    /**
     * Two nulls are equal. When a is non-null, its own equals decides.
     */
    private static boolean equals(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /**
     * checkNulls throws on a null element, and skipNulls drops nulls first, taking precedence over
     * checkNulls. An empty Collection returns Collections.emptyList() without iterating. Every
     * other input is copied into a new ArrayList.
     */
    private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
        ArrayList<T> list;
        if (iterable instanceof Collection<?>) {
            int size = ((Collection<?>) iterable).size();
            if (size == 0) return Collections.emptyList();
            list = new ArrayList<>();
        } else {
            list = new ArrayList<>();
        }
        for (T element : iterable) {
            if (skipNulls && element == null) continue;
            if (checkNulls) requireNonNull(element, "element");
            list.add(element);
        }
        return list;
    }

    /**
     * Zero and one elements map to Collections.emptyList and singletonList. With clone false, the
     * given list is trimmed and wrapped without copying, so the caller must not change it
     * afterwards. With clone true, a copy is wrapped instead.
     */
    private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
        switch(list.size()) {
            case 0: return Collections.emptyList();
            case 1: return Collections.singletonList(list.get(0));
            default:
                if (clone) {
                    return Collections.unmodifiableList(new ArrayList<>(list));
                } else {
                    if (list instanceof ArrayList<?>) {
                        ((ArrayList<?>) list).trimToSize();
                    }
                    return Collections.unmodifiableList(list);
                }
        }
    }
}
