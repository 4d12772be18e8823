/*
 * Switch row with an optional callback taking a Boolean, plus mutable checked and enabled flags.
 */
package com.melvevio.localeconomies.app.main.settings.base.data

class SwitchSettingsRow(
        title: String? = null,
        val action: ((isChecked: Boolean) -> Unit)? = null,
        var isChecked: Boolean = false,
        var isEnabled: Boolean = true
) : SettingsRow(title)
