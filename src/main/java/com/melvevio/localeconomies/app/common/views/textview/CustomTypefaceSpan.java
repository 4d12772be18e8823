/*
 * Sets the given Typeface object on the paint both when text is measured and when it is drawn, so
 * measured widths match the drawn text.
 */
package com.melvevio.localeconomies.app.common.views.textview;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * Draws its text in the given typeface (the family name is kept only for TypefaceSpan).
 */
public class CustomTypefaceSpan extends TypefaceSpan {

    private final Typeface mTypeface;

    public CustomTypefaceSpan(String family, Typeface typeface) {
        super(family);
        mTypeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        apply(paint);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint);
    }

    private void apply(Paint paint) {
        // A null typeface leaves the paint's current typeface unchanged.
        if (mTypeface != null) {
            paint.setTypeface(mTypeface);
        }
    }
}
