package com.melvevio.localeconomies.app.common.presenter.v1;

/**
 * Base class representing ui states for presenters.
 *
 * @param <S> Defines the UI states format
 *
 * @see {@link com.melvevio.localeconomies.app.common.presenter.v1.BasePresenter.MvpView#displayState(UiState)} (UI Implementation)
 * @see {@link BasePresenter#displayState(UiState)} (Gives the presenters a way to send state into the UI).
 */
public class UiState<S extends Enum<?>> {
    /**
     * getType and setType read and replace this value, so a state object can change its type in
     * place.
     */
    protected S state;

    public UiState(S state) {
        this.state = state;
    }

    public S getType() {
        return state;
    }

    public void setType(S state) {
        this.state = state;
    }
}
