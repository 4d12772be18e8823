/*
 * Shows a row's title and information text, looking up both views on every bind.
 */
package com.melvevio.localeconomies.app.main.settings.base.viewholders

import android.view.View
import android.widget.TextView
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.main.settings.base.data.InformationSettingsRow

class InformationRowViewHolder(private var rootView: View) : SettingsRowViewHolder<InformationSettingsRow>(rootView) {

     override fun onBind(settingsRow: InformationSettingsRow) {
         rootView.findViewById<TextView>(R.id.titleTextView).text = settingsRow.title
         // Null information becomes empty text, so a recycled view doesn't keep the previous row's
         // value.
         rootView.findViewById<TextView>(R.id.informationTextView).text = settingsRow.information ?: ""
    }
}
