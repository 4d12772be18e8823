/*
 * Action for the account settings screen telling whether clearing the PIN code succeeded.
 */
package com.melvevio.localeconomies.app.main.settings.account

import com.melvevio.localeconomies.app.main.settings.base.screen.SettingsPresenterAction

class AccountSettingsPresenterAction(
        val didSuccessfullyClearPinCode: Boolean
) : SettingsPresenterAction()
