/*
 * Describes a UI state that reports its type as a T value.
 */
package com.melvevio.localeconomies.app.common.presenter.v3;

public interface UIState<T> {
    T getType();

}
