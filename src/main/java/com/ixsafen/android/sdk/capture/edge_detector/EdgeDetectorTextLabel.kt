/*
 * Compound view that inflates a label layout into itself once at construction and lets callers
 * replace its text.
 */
package com.ixsafen.android.sdk.capture.edge_detector

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.melvevio.localeconomies.R
import kotlinx.android.synthetic.main.ixsafen_edge_detection_label.view.labelText

class EdgeDetectorTextLabel @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating in init ensures labelText exists before any call to updateText.
     */
    init {
        inflateLabel()
    }

    private fun inflateLabel() {
        View.inflate(context, R.layout.ixsafen_edge_detection_label, this)
    }

    fun updateText(text: String) {
        labelText.text = text
    }
}
