/*
 * Holds a horizontal snap window taken from a reference child and classifies a view by where its
 * center falls against that window, with the center built from view.x, childWidth and padding;
 * ChildManager uses it on each scroll to pick an elevation rate.
 */
package com.melvevio.localeconomies.app.main.wallet.feed

import android.view.View

/**
 * This class is responsible on locating the CV in the middle of the screen.
 */
internal class ChildLocationDetector(
    private val snapXStartCoordinate: Float,
    private val snapXEndCoordinate: Float,
    val snapXCenter: Float,
    private val childWidth: Int
) {
    val snapViewHalfWidth: Float = snapXCenter - snapXStartCoordinate

    /**
     * Exact float equality, so a view counts as centered only when it lands precisely on
     * snapXCenter.
     */
    fun isInCenter(view: View): Boolean = viewCenter(view) == snapXCenter

    fun approachingSnapPositionFromLeft(view: View): Boolean =
        viewCenter(view) > snapXStartCoordinate && viewCenter(view) < snapXCenter

    fun approachingSnapPositionFromRight(view: View): Boolean =
        viewCenter(view) < snapXEndCoordinate && viewCenter(view) > snapXCenter

    fun isFarLeft(view: View): Boolean = absoluteXEnd(view) < snapXStartCoordinate

    fun isFarRight(view: View): Boolean = absoluteXStart(view) > snapXEndCoordinate

    private fun absoluteXEnd(view: View) = view.x + childWidth + view.paddingEnd

    private fun absoluteXStart(view: View) = view.x - view.paddingStart

    /**
     * Example: x 50, paddingStart 10, childWidth 200 and paddingEnd 10 give start 40, end 260 and
     * center 150.
     */
    private fun viewCenter(view: View) = (absoluteXEnd(view) + absoluteXStart(view)) / 2

    fun xCenter(view: View): Float {
        return viewCenter(view)
    }
}
