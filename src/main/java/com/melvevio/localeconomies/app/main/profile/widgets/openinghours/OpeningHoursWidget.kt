/*
 * Shows a collapsible opening-hours card. The first pair of the list goes into the header as a day
 * label and its hours, and the remaining pairs go to an OpeningHoursWidgetAdapter in a vertical
 * RecyclerView inside an ExpandableLayout. The holder wires the header click once, in bindView, to
 * rotate the arrow and toggle the expandable section, so the open or closed state lives in the
 * holder's views, not in the model. For AppLanguage.English, bind rebuilds the header constraints
 * through setLTRAlignment so the labels are laid out from the start edge.
 */
package com.melvevio.localeconomies.app.main.profile.widgets.openinghours

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.EpoxyHolder
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.language.AppLanguage
import com.melvevio.localeconomies.app.common.utils.convertToPixelValue
import com.melvevio.localeconomies.app.main.wallet.feed.widgets.WidgetModel

import net.cachapa.expandablelayout.ExpandableLayout

class OpeningHoursWidget(
    private val openingHours: List<Pair<String, String>>,
    private val appLanguage: AppLanguage
) : WidgetModel<OpeningHoursWidget.Companion.OpeningHoursWidgetHolder>() {
    override fun getDefaultLayout(): Int {
        return R.layout.widget_business_profile_opening_hours
    }

    override fun createNewHolder(): OpeningHoursWidgetHolder {
        return OpeningHoursWidgetHolder()
    }

    override fun bind(holder: OpeningHoursWidgetHolder) {
        super.bind(holder)
        // Precondition: openingHours must not be empty, because index 0 throws on an empty list.
        // For example, with three pairs the first goes to the header and the adapter gets pairs 1
        // and 2.
        val currentDayHours = openingHours[0]
        holder.dayLabelTextView.text = currentDayHours.first
        holder.hoursLabelTextView.text = currentDayHours.second

        // A new layout manager and adapter are created on every bind, replacing those from any
        // earlier bind of the same holder.
        val linearLayoutManager = LinearLayoutManager(holder.openingHoursRecycleView.context, RecyclerView.VERTICAL, false)
        // Zero add and change durations make rows appear without item animation. The ?. skips
        // these lines when the RecyclerView has no item animator.
        holder.openingHoursRecycleView.itemAnimator?.addDuration = 0
        holder.openingHoursRecycleView.itemAnimator?.changeDuration = 0
        holder.openingHoursRecycleView.layoutManager = linearLayoutManager
        // subList is a view over the same list, not a copy. With a single pair it is empty, so the
        // expanded section shows no rows.
        val openingHoursWidgetAdapter = OpeningHoursWidgetAdapter(
            openingHoursList = openingHours.subList(1, openingHours.size),
            appLanguage = appLanguage
        )
        holder.openingHoursRecycleView.adapter = openingHoursWidgetAdapter
        if (appLanguage==AppLanguage.English) {
            setLTRAlignment(holder)
        }
    }

    /**
     * The header is first reset to the originalConstraintSet captured in bindView and then cloned,
     * so every call starts from the inflated layout and repeated binds don't stack changes. Start
     * and end are cleared on both labels, and start on the arrow container. Then the arrow is
     * pinned to the header's end, the day label to the header's start, and the hours label just
     * after the day label, using convertToPixelValue margins of 24f, 24f and 11f.
     */
    private fun setLTRAlignment(holder: OpeningHoursWidget.Companion.OpeningHoursWidgetHolder) {
        val set = ConstraintSet()
        holder.originalConstraintSet.applyTo(holder.header)
        set.clone(holder.header)
        set.clear(holder.dayLabelTextView.id, ConstraintSet.START)
        set.clear(holder.dayLabelTextView.id, ConstraintSet.END)
        set.clear(holder.hoursLabelTextView.id, ConstraintSet.START)
        set.clear(holder.hoursLabelTextView.id, ConstraintSet.END)
        set.clear(holder.arrowImageViewContainer.id, ConstraintSet.START)
        set.connect(holder.arrowImageViewContainer.id, ConstraintSet.END,holder.header.id, ConstraintSet.END, holder.arrowImageViewContainer.convertToPixelValue(24f).toInt())
        set.connect(holder.dayLabelTextView.id, ConstraintSet.START,holder.header.id, ConstraintSet.START, holder.dayLabelTextView.convertToPixelValue(24f).toInt())
        set.connect(holder.hoursLabelTextView.id, ConstraintSet.START,holder.dayLabelTextView.id, ConstraintSet.END, holder.hoursLabelTextView.convertToPixelValue(11f).toInt())
        set.applyTo(holder.header)
    }

    companion object {
        /**
         * Holds the views found once in bindView, plus a ConstraintSet copy of the header taken at
         * that time.
         */
        class OpeningHoursWidgetHolder : EpoxyHolder() {
            private lateinit var expandableView: ExpandableLayout
            lateinit var header: ConstraintLayout
            private lateinit var arrowImageView: ImageView
            lateinit var arrowImageViewContainer: View
            lateinit var openingHoursRecycleView: RecyclerView
            lateinit var dayLabelTextView: TextView
            lateinit var hoursLabelTextView: TextView
            /**
             * Filled by clone in bindView from the header as inflated, before any bind changes it.
             */
            val originalConstraintSet = ConstraintSet()

            override fun bindView(itemView: View) {
                header = itemView.findViewById(R.id.openingHoursWidgetHeaderContainer)
                originalConstraintSet.clone(header)
                dayLabelTextView = itemView.findViewById(R.id.openingHoursWidgetDayLabel)
                hoursLabelTextView = itemView.findViewById(R.id.openingHoursWidgetHoursLabel)
                arrowImageViewContainer = itemView.findViewById<ConstraintLayout>(R.id.openingHoursWidgetArrowContainer)
                arrowImageView = itemView.findViewById(R.id.openingHoursWidgetArrow)
                expandableView = itemView.findViewById(R.id.openingHoursnWidgetExpandableView)
                // Each new holder starts collapsed, so the arrow's unrotated state matches the
                // closed section.
                expandableView.setExpanded(false)
                openingHoursRecycleView = itemView.findViewById(R.id.openingHoursWidgetRecyclerView)
                header.setOnClickListener {
                    // The target rotation is read before toggle, so 180f turns the arrow as the
                    // section opens and 0f turns it back as it closes. The animation uses the
                    // expandable layout's own duration so both finish together.
                    val rotation = if (expandableView.isExpanded) 0f else 180f
                    arrowImageView.animate()
                        .rotation(rotation)
                        .setDuration(expandableView.duration.toLong())
                        .start()
                    expandableView.toggle()
                }
            }

        }
    }

}
