package com.melvevio.localeconomies.app.common.presenter.v3;

/**
 * This class represents the 'V' in the MVP / MVVP pattern hub
 *
 * @param <US>
 */
public interface MvpView<US> {
    /**
     * This displays the UiState from the ViewModule
     *
     * @param state
     */
    void displayState(US state);
}
