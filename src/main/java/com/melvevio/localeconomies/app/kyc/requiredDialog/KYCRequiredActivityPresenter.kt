/*
 * Presenter for the host activity that only holds an empty KYCRequiredActivityUiState, set from
 * init so a state exists once constructed.
 */
package com.melvevio.localeconomies.app.kyc.requiredDialog

import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter
import javax.inject.Inject

class KYCRequiredActivityPresenter @Inject constructor() : BasePresenter<KYCRequiredActivityAction, KYCRequiredActivityUiState>() {
    init {
        generateInitialUiState()
    }

    override fun generateInitialUiState() {
        setUIState(KYCRequiredActivityUiState())
    }
}
