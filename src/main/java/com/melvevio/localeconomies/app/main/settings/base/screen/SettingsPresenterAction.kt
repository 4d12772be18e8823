/*
 * Open base so each screen can add its own actions; Initialize is a singleton.
 */
package com.melvevio.localeconomies.app.main.settings.base.screen

open class SettingsPresenterAction {
    object Initialize: SettingsPresenterAction()
}
