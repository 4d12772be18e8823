/*
 * Profile row with a name that defaults to empty and an optional email and image URL.
 */
package com.melvevio.localeconomies.app.main.settings.base.data

class ProfileInfoSettingsRow(
        val name: String = "",
        val email: String? = null,
        val imageUrl: String? = null
) : SettingsRow()
