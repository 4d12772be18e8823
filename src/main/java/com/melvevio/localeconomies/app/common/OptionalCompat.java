/*
 * Holds a value that may be missing and treats null as missing, so of(null) acts exactly like
 * empty(), because hasValue and ifPresent only test for null.
 */
package com.melvevio.localeconomies.app.common;

/**
 * @param <T> Any type
 */
public class OptionalCompat<T> {
    private T value;

    private OptionalCompat() {
        this.value = null;
    }

    private OptionalCompat(T value) {
        this.value = value;
    }

    public interface Action<T> {
        void apply(T value);
    }

    public static <T> OptionalCompat<T> empty() {
        return new OptionalCompat<>();
    }

    public static <T> OptionalCompat<T> of(T value) {
        return new OptionalCompat<>(value);
    }

    /**
     * Runs the action at most once and skips it when there is no value; in that case action is
     * never touched.
     */
    public void ifPresent(Action<T> action) {
        if (value != null) {
            action.apply(value);
        }
    }

    public boolean hasValue() {
        return value != null;
    }

    /**
     * Returns null when there is no value, rather than throwing as java.util.Optional does.
     */
    public T get() {
        return value;
    }
}
