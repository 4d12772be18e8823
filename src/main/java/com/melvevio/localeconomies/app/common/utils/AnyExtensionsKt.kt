/*
 * Standalone top-level helpers that share no state. Guards run a block only when their inputs are
 * non-null or of the right type. Density conversions read the view's display metrics, and an
 * elevation setter is built on them. Text is wrapped with bidirectional marks.
 */
@file:JvmName("AnyExtensionsKt")

package com.melvevio.localeconomies.app.common.utils

import android.content.res.ColorStateList
import android.text.BidiFormatter
import android.text.TextDirectionHeuristics
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.cardview.widget.CardView
import java.util.Locale

/**
 * Runs block only when both values are non-null; otherwise it returns null without calling it. A
 * null from block is passed through as well.
 */
fun <T1: Any, T2: Any, R : Any> lets(p1: T1?, p2: T2?, block: (T1, T2) -> R?): R? {
    return if (p1 != null && p2 != null) block(p1, p2) else null
}

/**
 * The value when it is non-null; otherwise whatever block does, which never returns normally (it
 * throws, or returns from the calling function since this is inlined).
 */
inline fun <T : Any> T?.ensureNotNull(block: () -> Nothing): T = this ?: block()

/**
 * Reading this on a when forces it to be treated as an expression, so a missing branch over a
 * sealed type or enum fails to compile.
 */
val <T> T.exhaustive: Unit
    get() = Unit

fun AppCompatRadioButton.setColorWith(colorStateList: ColorStateList) {
    this.supportButtonTintList = colorStateList
}

fun CardView.elevateCardByDPOf(valueInDP: Float) {
    // cardElevation takes pixels, so the dp value is converted first.
    cardElevation = this.getPixelValueOf(valueInDP)
}

fun View.getDPValueOf(valueInPixels: Float): Float {
    val displayMetrics = context.resources.displayMetrics
    // With densityDpi 480 against the default 160 the factor is 3, so 30 px gives 10 dp;
    // getPixelValueOf multiplies by the same factor.
    return (valueInPixels / (displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat()))
}

fun View.getPixelValueOf(valueInDP: Float): Float {
    val displayMetrics = context.resources.displayMetrics
    return valueInDP * (displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())
}

fun View.convertToPixelValue(valueInDP: Float): Float {
    val displayMetrics = context.resources.displayMetrics
    // Same direction as getPixelValueOf, but the platform's TypedValue does the dip conversion.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDP, displayMetrics)
}


/**
 * Reified, so the is-check works at runtime; castBlock runs only when castTarget is a CastType,
 * and otherwise nothing happens.
 */
inline fun <reified CastType> cast(castTarget: Any?, castBlock: (CastType) -> Unit) {
    if (castTarget != null && castTarget is CastType) {
        castBlock(castTarget)
    }
}

fun String.toRTL(): String {
    // ANYRTL_LTR treats the text as right-to-left if it holds any right-to-left character, else
    // left-to-right; unicodeWrap adds direction marks to match.
    return BidiFormatter.getInstance(Locale("iw_IL"))
        .unicodeWrap(this, TextDirectionHeuristics.ANYRTL_LTR)
}
