/*
 * Passes every action to the base handling first. When the action is Initialize, it then calls
 * generateInitialUiState.
 */
package com.melvevio.localeconomies.app.main.settings.base.screen

import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter

abstract class BaseSettingsPresenter:
        BasePresenter<SettingsPresenterAction, SettingsScreenUiState>() {

    override fun processAction(action: SettingsPresenterAction) {
        super.processAction(action)
        if(action is SettingsPresenterAction.Initialize) {
            generateInitialUiState()
        }
    }
}
