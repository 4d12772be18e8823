/*
 * Lists one row per day and hours pair. onCreateViewHolder inflates item_new_opening_hours, and
 * the holder looks up the two labels and clones the row's constraints once. onBindViewHolder
 * writes the pair's first and second values into the labels. Under AppLanguage.English each bind
 * resets the row to that cloned set and then reattaches the labels from the start edge, so
 * recycled rows don't accumulate constraint changes. The list and language are fixed at
 * construction.
 */
package com.melvevio.localeconomies.app.main.profile.widgets.openinghours

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView

import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.language.AppLanguage
import com.melvevio.localeconomies.app.common.utils.convertToPixelValue

class OpeningHoursWidgetAdapter(
    private val openingHoursList: List<Pair<String, String>>,
    private val appLanguage: AppLanguage
) : RecyclerView.Adapter<OpeningHoursWidgetAdapter.Companion.OpeningHoursViewHolder>() {

    companion object {
        /**
         * originalConstraintSet is cloned in init, capturing the row layout as inflated before any
         * bind alters it.
         */
        class OpeningHoursViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            val dayLabelTextView: TextView
            val hoursLabelTextView: TextView
            val originalConstraintSet: ConstraintSet
            val openingHoursLayout : ConstraintLayout

            init {
                openingHoursLayout = itemView.findViewById(R.id.openingHoursItemLayout)
                originalConstraintSet = ConstraintSet()
                dayLabelTextView = itemView.findViewById(R.id.openingHoursItemDayLabel)
                hoursLabelTextView = itemView.findViewById(R.id.openingHoursItemHoursLabel)
                originalConstraintSet.clone(openingHoursLayout)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OpeningHoursViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_new_opening_hours, parent, false)
        return OpeningHoursViewHolder(view)
    }

    override fun getItemCount(): Int {
        return openingHoursList.size
    }

    /**
     * position runs from 0 up to getItemCount minus one, so it always matches an index of
     * openingHoursList.
     */
    override fun onBindViewHolder(holder: OpeningHoursViewHolder, position: Int) {
        val dayHours = openingHoursList[position]
        holder.dayLabelTextView.text = dayHours.first
        holder.hoursLabelTextView.text = dayHours.second

        if (appLanguage==AppLanguage.English) {
            setLTRAlignment(holder)
        }
    }

    /**
     * Follows the same reset, clone, clear and connect steps as the widget header, but there is no
     * arrow and the day label sits at the row's start with no margin. The hours label follows the
     * day label with a convertToPixelValue(11f) margin.
     */
    private fun setLTRAlignment(holder: OpeningHoursWidgetAdapter.Companion.OpeningHoursViewHolder) {
        val set = ConstraintSet()
        holder.originalConstraintSet.applyTo(holder.openingHoursLayout)
        set.clone(holder.openingHoursLayout)
        set.clear(holder.dayLabelTextView.id, ConstraintSet.START)
        set.clear(holder.dayLabelTextView.id, ConstraintSet.END)
        set.clear(holder.hoursLabelTextView.id, ConstraintSet.START)
        set.clear(holder.hoursLabelTextView.id, ConstraintSet.END)
        set.connect(holder.dayLabelTextView.id, ConstraintSet.START,holder.openingHoursLayout.id, ConstraintSet.START)
        set.connect(holder.hoursLabelTextView.id, ConstraintSet.START,holder.dayLabelTextView.id, ConstraintSet.END, holder.openingHoursLayout.convertToPixelValue(11f).toInt())
        set.applyTo(holder.openingHoursLayout)
    }

}
