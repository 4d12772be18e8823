/*
 * An ImageView that keeps a checked flag and exposes it as the state_checked drawable state, so
 * selector drawables can switch images. setChecked refreshes the drawable state only when the flag
 * actually changes. Click listeners are wrapped so that every click toggles the flag first.
 */
package com.melvevio.localeconomies.app.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import android.widget.ImageView

class CheckableImageView : ImageView, Checkable {

    private var checked = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved so state_checked can be merged in.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            ImageView.mergeDrawableStates(drawableState, CHECKED_STATE_SET)
        }
        return drawableState
    }

    override fun setChecked(isChecked: Boolean) {
        if (checked != isChecked) {
            checked = isChecked
            refreshDrawableState()
        }
    }

    override fun isChecked(): Boolean {
        return checked
    }

    override fun toggle() {
        isChecked = !checked
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(OnClickListener { v ->
            toggle()
            // The toggle runs before the caller's listener, so the listener sees the new state;
            // with a null listener, clicks still toggle.
            l?.onClick(v)
        })
    }

    companion object {

        private val CHECKED_STATE_SET = intArrayOf(
                (android.R.attr.state_checked))
    }
}
