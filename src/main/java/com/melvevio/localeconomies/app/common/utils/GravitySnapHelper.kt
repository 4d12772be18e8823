/*
 * Makes a horizontal RecyclerView settle with an item's start or end edge on the list's padded
 * edge, as the gravity given to initialize chooses. findSnapView picks the child nearest that
 * edge. calculateDistanceToFinalSnap gives how far to scroll to line that child up. Both use one
 * cached OrientationHelper.
 */
package com.melvevio.localeconomies.app.common.utils

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps the items of a horizontal list to its start (or end) edge instead of its centre.
 */
class GravitySnapHelper private constructor(private val gravity: Int) : LinearSnapHelper() {

    private var helper: OrientationHelper? = null

    /**
     * The cached helper is reused while it belongs to the same layout manager. Any other layout
     * manager gets a new horizontal helper, which replaces the cache.
     */
    private fun helperFor(layoutManager: RecyclerView.LayoutManager): OrientationHelper =
        helper?.takeIf { it.layoutManager == layoutManager }
            ?: OrientationHelper.createHorizontalHelper(layoutManager).also { helper = it }

    /**
     * Any other gravity, END and RIGHT included, snaps to the end edge.
     */
    private val snapsToStart: Boolean
        get() = gravity == Gravity.START || gravity == Gravity.LEFT

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val orientationHelper = helperFor(layoutManager)
        val distance = if (snapsToStart) {
            orientationHelper.getDecoratedStart(targetView) - orientationHelper.startAfterPadding
        } else {
            orientationHelper.getDecoratedEnd(targetView) - orientationHelper.endAfterPadding
        }
        // Only the x distance is set. The y distance stays 0 because snapping is horizontal.
        return intArrayOf(distance, 0)
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        // A list that cannot scroll horizontally, or has no children, falls back to the centre
        // snapping of LinearSnapHelper.
        if (!layoutManager.canScrollHorizontally() || layoutManager.childCount == 0) {
            return super.findSnapView(layoutManager)
        }
        val orientationHelper = helperFor(layoutManager)
        var closest: View? = null
        var closestDistance = Int.MAX_VALUE
        for (i in 0 until layoutManager.childCount) {
            val child = layoutManager.getChildAt(i) ?: continue
            val distance = if (snapsToStart) {
                Math.abs(orientationHelper.getDecoratedStart(child) - orientationHelper.startAfterPadding)
            } else {
                Math.abs(orientationHelper.getDecoratedEnd(child) - orientationHelper.endAfterPadding)
            }
            // Strict less-than keeps the first of equally near children. For example, distances
            // 40, 12, 12 pick the child at index 1.
            if (distance < closestDistance) {
                closestDistance = distance
                closest = child
            }
        }
        return closest
    }

    companion object {
        @JvmStatic
        fun initialize(gravity: Int) = GravitySnapHelper(gravity)
    }
}
