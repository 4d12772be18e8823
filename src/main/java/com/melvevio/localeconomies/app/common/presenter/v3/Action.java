/*
 * Describes an action that reports its type as a T value.
 */
package com.melvevio.localeconomies.app.common.presenter.v3;

public interface Action<T> {
    T getType();
}
