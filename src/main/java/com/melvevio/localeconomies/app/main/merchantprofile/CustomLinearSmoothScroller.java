/*
 * Smooth scroller whose speed is a fixed time per inch of screen rather than per pixel.
 */
package com.melvevio.localeconomies.app.main.merchantprofile;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class CustomLinearSmoothScroller extends LinearSmoothScroller {

    private final float mMillisPerInch;

    public CustomLinearSmoothScroller(Context context) {
        super(context);
        mMillisPerInch = 100f;
    }

    // This returns the milliseconds it takes to
    // scroll one pixel.
    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // At 400 dpi this gives 100 / 400 = 0.25 ms per pixel, so one inch (400 px) takes 100 ms
        // on any screen density.
        return mMillisPerInch / displayMetrics.densityDpi;
    }

}
