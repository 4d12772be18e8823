package com.melvevio.localeconomies.app.main.wallet.feed

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * A horizontal pager built on RecyclerView: each fling or drag settles on one item, and
 * currentPosition is the item that the pager settled on.
 */
class ColuRecyclerViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val snapHelper = PagerSnapHelper()

    init {
        snapHelper.attachToRecyclerView(this)
    }

    /**
     * The adapter position of the snapped item; the first visible one before any layout snap, or
     * NO_POSITION when the pager is empty.
     */
    val currentPosition: Int
        get() {
            val manager = layoutManager ?: return NO_POSITION
            snapHelper.findSnapView(manager)?.let { return getChildAdapterPosition(it) }
            return (manager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: NO_POSITION
        }
}
