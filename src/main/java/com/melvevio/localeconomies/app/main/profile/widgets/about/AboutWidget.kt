/*
 * Binds a business profile's about section into an Epoxy holder: name, address, distance, an
 * optional description, an optional Google rating and an optional horizontal tag list. bind takes
 * a Hebrew path, which wraps text for right-to-left display and sets end gravity and reversed tag
 * layout, or a default path that also re-anchors the rating row to the start side. The holder
 * looks up its views once in bindView and snapshots the rating container's inflated constraints,
 * which setLTRAlignment restores on each default-path bind before editing them.
 */
package com.melvevio.localeconomies.app.main.profile.widgets.about

import android.text.BidiFormatter
import android.text.TextDirectionHeuristics
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.RatingBar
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

import java.util.Locale

/**
 * A null description, rating or tag list hides or blanks the matching view rather than failing.
 */
class AboutWidget(
    private val businessName: String,
    private val businessAddress: String,
    private val businessDistance: String,
    private var description: String?,
    private val googleRating: Float?,
    private val tags: List<String>?,
    private val appLanguage: AppLanguage
): WidgetModel<AboutWidget.Companion.AboutWidgetHolder>() {
    override fun createNewHolder(): AboutWidgetHolder = AboutWidgetHolder()

    override fun bind(holder: AboutWidgetHolder) {
        // Set only in the Hebrew branch and later passed as reverseLayout to the tags layout
        // manager.
        var isRTL = false
        // Runs the base binding before any views are filled.
        super.bind(holder)
        if (appLanguage == AppLanguage.Hebrew) {
            holder.merchantNameTextView.text = getRTLString(businessName)
            holder.merchantAddressTextView.text = getRTLString(businessAddress)
            // Distance is not bidi-wrapped; only its gravity is switched.
            holder.merchantDistanceTextView.text = businessDistance
            holder.merchantDistanceTextView.gravity = Gravity.END

            // A null description sets the text to null, leaving the view empty.
            holder.descriptionTextView.text = description?.let { getRTLString(it) }
            isRTL = true
        } else {
            holder.merchantNameTextView.text = businessName
            holder.merchantAddressTextView.text = businessAddress
            holder.merchantDistanceTextView.text = businessDistance
            holder.merchantDistanceTextView.gravity = Gravity.START

            holder.descriptionTextView.text = description
            // Only the default branch rewrites the rating row's constraints; the Hebrew branch
            // leaves them as they currently are.
            setLTRAlignment(holder)
        }

        // A null rating hides the whole container, including the Google label.
        googleRating?.let { rating ->
            holder.ratingBar.rating = rating
            holder.ratingBarContainer.visibility = View.VISIBLE
        } ?: run {
            holder.ratingBarContainer.visibility = View.GONE
        }

        tags?.let {
            holder.tagsRecyclerView.visibility = View.VISIBLE
            // With isRTL true, reverseLayout lays the tags out from the end side toward the start.
            holder.tagsRecyclerView.layoutManager = LinearLayoutManager(holder.tagsRecyclerView.context, LinearLayoutManager.HORIZONTAL, isRTL)
            // A new adapter is built on every bind, so the list always reflects this model's tags.
            val adapter = TagsAdapter(it)
            holder.tagsRecyclerView.adapter = adapter
        } ?: run {
            holder.tagsRecyclerView.visibility = View.GONE
        }

    }

    /**
     * Wraps the text with Unicode bidi marks as needed, using a Hebrew-locale formatter and an RTL
     * heuristic, so mixed Latin or digit content is laid out as right-to-left text.
     */
    private fun getRTLString(string: String): String {
        return BidiFormatter.getInstance(Locale("iw"))
            .unicodeWrap(string, TextDirectionHeuristics.RTL)
    }

    // Restores the original layout, then anchors the rating bar and the Google label to the start side
    private fun setLTRAlignment(holder: AboutWidgetHolder) {
        val constraintSet = ConstraintSet()
        // Resetting to the snapshot first undoes edits left by an earlier bind of this recycled
        // holder, so the changes below never stack.
        holder.originalConstraintSet.applyTo(holder.ratingBarContainer)
        constraintSet.clone(holder.ratingBarContainer)
        // With both START and END constraints, ConstraintLayout would center the views, so the END
        // anchors are dropped first.
        constraintSet.clear(holder.poweredByGoogleTextView.id, ConstraintSet.END)
        constraintSet.clear(holder.ratingBar.id, ConstraintSet.END)
        // Margins of 24 and 6 go through convertToPixelValue and are truncated to Int.
        constraintSet.connect(holder.ratingBar.id, ConstraintSet.START, holder.ratingBarContainer.id, ConstraintSet.START, holder.ratingBarContainer.convertToPixelValue(24f).toInt())
        constraintSet.connect(holder.poweredByGoogleTextView.id, ConstraintSet.START, holder.ratingBar.id, ConstraintSet.END, holder.ratingBarContainer.convertToPixelValue(6f).toInt())
        constraintSet.applyTo(holder.ratingBarContainer)
    }

    private fun convertDpToPixels(dp: Float,context: ConstraintLayout): Int{
        val displayMetrics = context.resources.displayMetrics
        val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics)

        return px.toInt()
    }

    override fun getDefaultLayout(): Int = R.layout.widget_business_profile_about

    companion object {
        class AboutWidgetHolder : EpoxyHolder() {
            lateinit var merchantNameTextView: TextView
            lateinit var merchantAddressTextView: TextView
            lateinit var merchantDistanceTextView: TextView
            lateinit var ratingBarContainer: ConstraintLayout
            lateinit var originalConstraintSet: ConstraintSet
            lateinit var ratingBar: RatingBar
            lateinit var poweredByGoogleTextView: TextView
            lateinit var descriptionTextView: TextView
            lateinit var tagsRecyclerView: RecyclerView

            override fun bindView(itemView: View) {
                merchantNameTextView = itemView.findViewById(R.id.businessProfileAboutWidgetMerchantName)
                merchantAddressTextView = itemView.findViewById(R.id.businessProfileAboutWidgetMerchantAddress)
                merchantDistanceTextView = itemView.findViewById(R.id.businessProfileAboutWidgetMerchantDistance)
                ratingBarContainer = itemView.findViewById(R.id.businessProfileAboutWidgetRatingBarContainer)
                // Cloned right after the container is found, so the snapshot holds the layout's
                // constraints before any bind changes them.
                originalConstraintSet = ConstraintSet()
                originalConstraintSet.clone(ratingBarContainer)
                ratingBar = itemView.findViewById(R.id.businessProfileAboutWidgetGoogleRatingBar)
                poweredByGoogleTextView = itemView.findViewById(R.id.businessProfileAboutWidgetGoogleLabel)
                descriptionTextView = itemView.findViewById(R.id.businessProfileAboutWidgetDescription)
                tagsRecyclerView = itemView.findViewById(R.id.businessProfileAboutWidgetTagsRecyclerView)
            }

        }
    }
}
