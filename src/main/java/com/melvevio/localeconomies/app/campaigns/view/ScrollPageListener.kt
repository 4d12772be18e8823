/*
 * When a snapping RecyclerView stops scrolling, reports the position of the snapped view, calling
 * the callback only when it differs from the last reported page.
 */
package com.melvevio.localeconomies.app.campaigns.view

import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

class ScrollPageListener(
  private val snapHelper: PagerSnapHelper,
  private val onPageChanged: (Int) -> Unit
) : RecyclerView.OnScrollListener() {

  /**
   * Starts at -1 so the first settled page at index 0 or above is reported.
   */
  private var currentPage = -1
  override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    super.onScrollStateChanged(recyclerView, newState)
    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
      val centeredView = snapHelper.findSnapView(recyclerView.layoutManager)
      centeredView?.let { view ->
        val pageIndex = recyclerView.layoutManager?.getPosition(view) ?: 0
        if (pageIndex != currentPage) {
          currentPage = pageIndex
          onPageChanged(pageIndex)
        }
      }
    }
  }
}
