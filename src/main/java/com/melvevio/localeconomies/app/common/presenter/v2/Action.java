package com.melvevio.localeconomies.app.common.presenter.v2;

/**
 * Wrapper for Presenter Action
 *
 * @param <AT> Enum class representing the possible types.
 */
public interface Action<AT extends Enum> {
    /**
     * Raw Enum bound: any enum type is accepted as the action type.
     */
    AT getType();
}
