package com.melvevio.localeconomies.app.main.settings.base.data

/**
 *  Row data on all settings screen rows.
 *
 *  @param title the text our main textView will show.
 */
open class SettingsRow(
        var title: String? = null
)
