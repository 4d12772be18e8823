/*
 * Base class for settings row holders; subclasses bind one row type.
 */
package com.melvevio.localeconomies.app.main.settings.base.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melvevio.localeconomies.app.main.settings.base.data.SettingsRow

/**
 * With in variance, EmptyRowViewHolder (typed SettingsRow) can stand where a holder of any row
 * subtype is expected.
 */
abstract class SettingsRowViewHolder<in SettingsRowData : SettingsRow>(rootView: View) : RecyclerView.ViewHolder(rootView) {

    abstract fun onBind(settingsRow: SettingsRowData)
}
