/*
 * RecyclerView that, during each touch gesture, lets the parent intercept only while accumulated
 * horizontal travel does not beat vertical travel by the threshold, and that attaches a
 * ChildManager scroll listener whenever an adapter is set. appLanguage is read only inside
 * setAdapter, so it must be assigned before the adapter for the listener to see it.
 */
package com.melvevio.localeconomies.app.main.wallet.feed

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.melvevio.localeconomies.app.common.language.AppLanguage
import com.melvevio.localeconomies.app.common.utils.getPixelValueOf

class ColuHomeWidgetRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var lastX = 0f
    private var lastY = 0f
    private var xDistance = 0f
    private var yDistance = 0f
    /**
     * Horizontal travel must exceed vertical travel by more than this many pixels before the
     * parent is blocked.
     */
    private val threshold = 3f

    private var scrollListener: OnScrollListener? = null
    var appLanguage: AppLanguage? = null

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                yDistance = 0.0f
                xDistance = yDistance
                lastX = e.x
                lastY = e.y
            }
            MotionEvent.ACTION_MOVE -> {
                val curX = e.x
                val curY = e.y
                // Absolute deltas are summed, so back-and-forth motion still adds to the total.
                xDistance += Math.abs(curX - lastX)
                yDistance += Math.abs(curY - lastY)
                lastX = curX
                lastY = curY

                // Example: x 10 and y 6 give 7 > 6, so the parent is blocked; x 8 and y 6 give 5,
                // so the parent may take over.
                if (xDistance - threshold > yDistance) { // horizontal swipe: keep the gesture for the widgets
                    parent.requestDisallowInterceptTouchEvent(true)
                } else { // let the parent handle vertical scrolling
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                parent.requestDisallowInterceptTouchEvent(false)
        }

        return super.onInterceptTouchEvent(e)
    }

    /**
     * Each call builds and adds another ChildManager, and scrollListener holds only the latest
     * one.
     */
    override fun setAdapter(adapter: Adapter<*>?) {
        super.setAdapter(adapter)

        val childManager = ChildManager(
            maxElevation = getPixelValueOf(MAX_ELEVATION_DP),
            appLanguage = appLanguage
        )

        addOnScrollListener(childManager)

        scrollListener = childManager
    }

    companion object {
        const val MIN_ELEVATION_DP = 1f
        const val MAX_ELEVATION_DP = 15f
    }
}
