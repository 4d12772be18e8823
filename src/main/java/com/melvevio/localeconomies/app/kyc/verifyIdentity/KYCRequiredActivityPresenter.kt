/*
 * Presenter for the identity verification host activity, whose UI state carries no data.
 */
package com.melvevio.localeconomies.app.kyc.verifyIdentity

import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter

import javax.inject.Inject

class KYCRequiredActivityPresenter @Inject constructor(): BasePresenter<KYCRequiredActivityAction, KYCRequiredActivityUiState>() {

    /**
     * Sets the initial state at construction, so it exists before any view binds.
     */
    init {
        generateInitialUiState()
    }


    override fun generateInitialUiState() {
        setUIState(KYCRequiredActivityUiState())
    }
}
