package com.melvevio.localeconomies.app.common.presenter.v2;

/**
 * Presenter UI state
 *
 * @param <ST> Enum class representing the possible types of states
 */
public interface State<ST extends Enum> {
    ST getType();
}
