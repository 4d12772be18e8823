/*
 * Row with a nullable title and a non-null action callback.
 */
package com.melvevio.localeconomies.app.main.settings.base.data

class NavigationSettingsRow(
        title: String? = null,
        val action: () -> Unit
) : SettingsRow(title)
