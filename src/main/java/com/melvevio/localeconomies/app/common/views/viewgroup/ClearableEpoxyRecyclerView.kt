/*
 * Subclass of EpoxyRecyclerView that drops its adapter reference whenever the view leaves the
 * window.
 */
package com.melvevio.localeconomies.app.common.views.viewgroup

import android.content.Context
import android.util.AttributeSet

import com.airbnb.epoxy.EpoxyRecyclerView

class ClearableEpoxyRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : EpoxyRecyclerView(context, attrs, defStyleAttr) {

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A re-attached view shows no items until an adapter is set again.
        this.adapter = null
    }
}
