/*
 * Supplies an Epoxy widget model that inflates the business-profile separator layout; its holder
 * binds nothing, so the row carries no data and only draws that layout.
 */
package com.melvevio.localeconomies.app.main.profile.widgets.separator

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.main.wallet.feed.widgets.WidgetModel

class SeparatorWidget : WidgetModel<SeparatorWidget.Companion.SeparatorWidgetHolder>() {

	companion object {

		class SeparatorWidgetHolder : EpoxyHolder() {

			override fun bindView(itemView: View) {

			}
		}

	}

	override fun getDefaultLayout(): Int = R.layout.view_business_profile_separator

	override fun createNewHolder(): SeparatorWidgetHolder = SeparatorWidgetHolder()

}
