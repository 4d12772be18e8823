package com.melvevio.localeconomies.app.main.wallet.feed

import android.view.View
import android.widget.Button
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.language.AppLanguage

/**
 * This class is responsible on increasing / decreasing the elevation of the views in the RecyclerView.
 * It calculates the distance from the center of the screen and accordingly defines the elevation of the view.
 */
internal class ChildManager(private val maxElevation: Float, private val appLanguage: AppLanguage?) :
    RecyclerView.OnScrollListener() {

    private var detector: ChildLocationDetector? = null


    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

        detector?.apply {
            for (i in 0 until recyclerView.childCount) {

                val view = recyclerView.getChildAt(i)!!
                val rate = when {
                    // Rises linearly from 0 at the band edge to 1 at the centre. For example, with
                    // a band start of 0 and a centre of 100, a view centred at 50 gets 0.5.
                    approachingSnapPositionFromLeft(view) -> 1 - (snapXCenter - xCenter(view)) / snapViewHalfWidth
                    approachingSnapPositionFromRight(view) -> 1 - (xCenter(view) - snapXCenter) / snapViewHalfWidth
                    // This is the only branch that yields exactly 1, so only here does the pay
                    // button become clickable.
                    isInCenter(view) -> 1f
                    else -> 0f
                }

                ViewCompat.setElevation(view, maxElevation * rate)
                setPayButtonOpacity(view, rate)

            }
        } ?: apply {

            initializeDetector(recyclerView)
            if (detector != null) {
                // Re-runs once so this same scroll event already applies elevations.
                onScrolled(recyclerView, dx, dy)
            }
        }
    }

    /**
     * Opacity and clickability of the PayButton depends on the view being in the center of the screen
     *
     * @param view  View which should have its pay button disabled
     * @param rate elevation rate of the view.
     *
     */
    private fun setPayButtonOpacity(view: View, rate: Float) {

        val isClickable = rate == 1f
        try {
            val button = view.findViewById<Button>(R.id.payButton)
            // Rate 0 gives 0.6 and rate 0.5 gives 0.9.
            button.alpha = 0.6f + rate * 0.6f
            button.isClickable = isClickable // only the centered view is clickable
            view.isClickable = isClickable // only the centered view is clickable
        } catch (e: Exception) {
            // child has no usable pay button
        }
    }

    private fun initializeDetector(recyclerView: RecyclerView) {
        // The snap band is taken from the position-0 child's position at the first moment it is
        // found.
        if (recyclerView.layoutManager !is LinearLayoutManager) return
        (recyclerView.layoutManager as LinearLayoutManager).apply {
            val viewHolder = recyclerView.findViewHolderForAdapterPosition(0)
            if (viewHolder != null) {
                val child = viewHolder.itemView

                // A null language is treated as English, so layout is reversed only for Hebrew.
                reverseLayout = ((appLanguage
                    ?: AppLanguage.English) == AppLanguage.Hebrew)

                val snapXStartCoordinate = child.x - child.paddingStart
                val snapXEndCoordinate = child.x + child.paddingEnd + child.width
                val snapXCenter = (snapXStartCoordinate + snapXEndCoordinate) / 2
                val childWidth = child.width + child.paddingStart + child.paddingEnd

                detector = ChildLocationDetector(
                    snapXStartCoordinate,
                    snapXEndCoordinate,
                    snapXCenter,
                    childWidth
                )
            }
        }
    }
}
