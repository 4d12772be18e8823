/*
 * Presenter that only sets an empty KYCFlowNavigationUiState at construction and reacts to no
 * actions.
 */
package com.melvevio.localeconomies.app.kyc.flowRapper

import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter

import javax.inject.Inject

class KYCFlowNavigationPresenter @Inject constructor()
    : BasePresenter<KYCFlowNavigationAction, KYCFlowNavigationUiState>() {
    init {
        generateInitialUiState()
    }

    override fun generateInitialUiState() {
        setUIState(KYCFlowNavigationUiState())
    }
}
