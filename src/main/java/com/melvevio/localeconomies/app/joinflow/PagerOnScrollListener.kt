package com.melvevio.localeconomies.app.joinflow

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import kotlin.math.abs

/**
 * Follows a paging RecyclerView of pageCount pages, each screenWidthPx wide. It reports the
 * scrolled fraction of all the pages (the last page starts at (pageCount-1)/pageCount), and, when
 * a scroll settles on another page, that page. The counter is hidden on the last (join) page.
 */
class PagerOnScrollListener(
    private val pageCount: Int,
    private val screenWidthPx: Int,
    private val listener: OnSnapPositionChangeListener,
    private val snapHelper: SnapHelper
) : RecyclerView.OnScrollListener() {

    private var scrolledPx = 0
    private var snapPosition = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // The pages are laid out in reverse, so moving forward scrolls by a negative dx.
        scrolledPx += if ((recyclerView.layoutManager as? LinearLayoutManager)?.reverseLayout == true) -dx else dx
        if (pageCount > 0 && screenWidthPx > 0) {
            listener.onScrollPercentageChanged(abs(scrolledPx).toFloat() / (screenWidthPx * pageCount))
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val manager = recyclerView.layoutManager ?: return
        val snapView = snapHelper.findSnapView(manager) ?: return
        val position = manager.getPosition(snapView)
        if (position != snapPosition) {
            snapPosition = position
            listener.onPageChanged(position)
        }
        if (position == pageCount - 1) listener.hideCounter() else listener.showCounter()
    }
}
