/*
 * State holding either a full row list to build the list or one changed position to redraw; either
 * part may be null.
 */
package com.melvevio.localeconomies.app.main.settings.base.screen

import com.melvevio.localeconomies.app.main.settings.base.data.SettingsRow

class SettingsScreenUiState(
        val newData: NewData? = null,
        val updatedData: UpdatedData? = null
) {
    class NewData(val settingsScreenRows: List<SettingsRow>)

    class UpdatedData(val positionChanged: Int)
}
