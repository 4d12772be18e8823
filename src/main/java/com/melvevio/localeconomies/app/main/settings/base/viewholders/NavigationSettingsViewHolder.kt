/*
 * Binds a tappable settings row: a title plus a click handler that runs the row's action.
 */
package com.melvevio.localeconomies.app.main.settings.base.viewholders

import android.view.View
import android.widget.TextView
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.main.settings.base.data.NavigationSettingsRow

class NavigationSettingsViewHolder(private val rootView: View) : SettingsRowViewHolder<NavigationSettingsRow>(rootView) {

    override fun onBind(settingsRow: NavigationSettingsRow) {
        rootView.findViewById<TextView>(R.id.titleTextView).text = settingsRow.title ?: ""
        // Reset on every bind, so a recycled view runs only the current row's action.
        rootView.setOnClickListener {
            settingsRow.action.invoke()
        }
    }
}
