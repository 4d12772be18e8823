// Stand-in for the unserved document-capture SDK: only the members this app calls (top-level
// Kotlin extensions, so this file is Kotlin).
package com.ixsafen.android.sdk.capture.utils

import android.content.Context
import android.view.View

fun View.animateToAlpha(alpha: Float, duration: Long) {
    animate().alpha(alpha).setDuration(duration).start()
}

fun Context.dimen(id: Int): Int = resources.getDimensionPixelSize(id)
