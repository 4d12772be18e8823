/*
 * Turns a list of SettingsRow objects into RecyclerView items. Each row's class picks a view type
 * id, the view type picks a layout and holder, and binding passes the row at that position to its
 * holder. The rows are held by reference and are never copied, so title changes made through
 * updateRowText stay in the caller's row objects. After changing a row, callers must use
 * updateRowText or onDataUpdated so RecyclerView redraws that position.
 */
package com.melvevio.localeconomies.app.main.settings.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil
import com.melvevio.localeconomies.app.main.settings.base.data.InformationSettingsRow
import com.melvevio.localeconomies.app.main.settings.base.data.NavigationSettingsRow
import com.melvevio.localeconomies.app.main.settings.base.data.ProfileInfoSettingsRow
import com.melvevio.localeconomies.app.main.settings.base.data.SettingsRow
import com.melvevio.localeconomies.app.main.settings.base.data.SwitchSettingsRow
import com.melvevio.localeconomies.app.main.settings.base.viewholders.EmptyRowViewHolder
import com.melvevio.localeconomies.app.main.settings.base.viewholders.InformationRowViewHolder
import com.melvevio.localeconomies.app.main.settings.base.viewholders.NavigationSettingsViewHolder
import com.melvevio.localeconomies.app.main.settings.base.viewholders.ProfileInfoSettingsViewHolder
import com.melvevio.localeconomies.app.main.settings.base.viewholders.SettingsRowViewHolder
import com.melvevio.localeconomies.app.main.settings.base.viewholders.SwitchSettingsViewHolder

/**
 * mImageLoadingUtil may be null and is given only to the profile info holder.
 */
class SettingsAdapter(private val rows: List<SettingsRow>,
                      val mImageLoadingUtil: ImageLoadingUtil?
) : RecyclerView.Adapter<SettingsRowViewHolder<SettingsRow>>() {

    /**
     * The cast at the end of the when is unchecked. It holds because each holder only ever
     * receives the row type that its view type was derived from.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsRowViewHolder<SettingsRow> {
        // Each branch must match a value from getItemViewType; any other type gets an empty row.
        // Each holder binds only the row type that getItemViewType paired with it.
        return when (viewType) {
            ViewHolderTypes.navigationRow -> NavigationSettingsViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_settings_navigation_row, parent, false)
            )
            ViewHolderTypes.switchRow -> SwitchSettingsViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_settings_switch_row, parent, false)
            )
            ViewHolderTypes.informationRow -> InformationRowViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_settings_information_row, parent, false)
            )
            ViewHolderTypes.profileInfoRow -> ProfileInfoSettingsViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_settings_profile_info_row, parent, false),
                    mImageLoadingUtil
            )
            else -> EmptyRowViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_settings_empty_row, parent, false)
            )
        } as SettingsRowViewHolder<SettingsRow>
    }

    /**
     * Rows are matched by class in this order. The base SettingsRow and any unlisted subclass map
     * to emptyRow and get the empty row layout.
     */
    override fun getItemViewType(position: Int): Int {
        return rows[position].let {
            when (it) {
                is NavigationSettingsRow -> ViewHolderTypes.navigationRow
                is SwitchSettingsRow -> ViewHolderTypes.switchRow
                is InformationSettingsRow -> ViewHolderTypes.informationRow
                is ProfileInfoSettingsRow -> ViewHolderTypes.profileInfoRow
                else -> ViewHolderTypes.emptyRow
            }
        }
    }

    override fun getItemCount(): Int = rows.size

    override fun onBindViewHolder(holder: SettingsRowViewHolder<SettingsRow>, position: Int) {
        val row = rows[position]
        holder.onBind(row)
    }

    /**
     * Changes the title on the shared row object and redraws only that position. An index outside
     * 0 until rows.size throws before any notify happens.
     */
    fun updateRowText(itemPosition: Int, newTitle: String) {
        rows[itemPosition].title = newTitle
        notifyItemChanged(itemPosition)
    }

    fun getDataInPosition(position: Int): SettingsRow {
        return rows[position]
    }

    /**
     * Redraws the position only when the row there is a SwitchSettingsRow, so its current
     * isChecked and isEnabled values are shown again. For any other row type the call does
     * nothing.
     */
    fun onDataUpdated(itemPosition: Int) {
        val updatedSwitchSettingsRow = rows[itemPosition]
        if (updatedSwitchSettingsRow is SwitchSettingsRow) {
            notifyItemChanged(itemPosition)
        }
    }
}
