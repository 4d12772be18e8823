package com.melvevio.localeconomies.app.joinflow

/**
 * Told by PagerOnScrollListener when the snapped page changes and how far the pager has scrolled.
 */
interface OnSnapPositionChangeListener {
    fun onPageChanged(currentPosition: Int)
    fun hideCounter()
    fun showCounter()
    fun onScrollPercentageChanged(percentage: Float)
}
