package com.melvevio.localeconomies.app.common.presenter.v2;

/**
 * This class represents the 'V' in the MVP / MVVP pattern hub
 * @param <US>
 */
public interface MvpView<US extends Enum> {
    /**
     * This displays the UiState from the ViewModule
     * @param state
     */
    void displayState(State<US> state);
}
