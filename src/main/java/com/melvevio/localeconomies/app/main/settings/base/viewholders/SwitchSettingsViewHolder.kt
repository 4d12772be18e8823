/*
 * Binds a titled switch row; tapping the row flips the switch and reports the new state.
 */
package com.melvevio.localeconomies.app.main.settings.base.viewholders

import android.view.View
import android.widget.Switch
import android.widget.TextView
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.main.settings.base.data.SwitchSettingsRow

class SwitchSettingsViewHolder(private val rootView: View) : SettingsRowViewHolder<SwitchSettingsRow>(rootView) {

    override fun onBind(settingsRow: SwitchSettingsRow) {
        rootView.findViewById<TextView>(R.id.titleTextView).text = settingsRow.title
        val switch = rootView.findViewById<Switch>(R.id.choiceSwitch)
        // The whole row toggles the switch, so the switch itself takes no clicks
        switch.isClickable = false
        switch.isChecked = settingsRow.isChecked
        // Disabled rows get a null listener so a recycled view can't keep toggling with an earlier
        // row's action.
        if (settingsRow.isEnabled) {
            rootView.setOnClickListener {
                switch.isChecked = !switch.isChecked
                // The callback gets the flipped value: a row checked false becomes true and
                // action(true) runs; a null action just flips.
                settingsRow.action?.invoke(switch.isChecked)
            }
        } else {
            rootView.setOnClickListener(null)
        }
    }
}
