/*
 * Row with a nullable title and an optional information text.
 */
package com.melvevio.localeconomies.app.main.settings.base.data

class InformationSettingsRow(
        title: String? = null,
        var information: String? = null
) : SettingsRow(title)
