/*
 * Clickable text span that runs an optional callback on tap and draws in the paint's link color,
 * underlined only on request.
 */
package com.melvevio.localeconomies.app.common.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class NakedClickableSpan(
    private val clickBlock: (() -> Unit)?,
    val isUnderlined: Boolean = false
) : ClickableSpan() {

    override fun onClick(view: View) {
        // A null clickBlock makes taps do nothing.
        clickBlock?.invoke()
    }

    override fun updateDrawState(drawState: TextPaint) {
        drawState.color = drawState.linkColor
        drawState.isUnderlineText = isUnderlined
    }
}
