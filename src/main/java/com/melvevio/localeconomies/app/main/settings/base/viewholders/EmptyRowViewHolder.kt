/*
 * Binds nothing, so the row shows only what its inflated layout already contains.
 */
package com.melvevio.localeconomies.app.main.settings.base.viewholders

import android.view.View
import com.melvevio.localeconomies.app.main.settings.base.data.SettingsRow

class EmptyRowViewHolder(rootView: View) : SettingsRowViewHolder<SettingsRow>(rootView) {

    override fun onBind(settingsRow: SettingsRow) {}
}
