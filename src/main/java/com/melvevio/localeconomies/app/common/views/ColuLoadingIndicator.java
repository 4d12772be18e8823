/*
 * Sets up a progress wheel that takes its bar color from the loading-indicator color resource and
 * starts spinning as soon as either constructor runs, so it animates without any outside call.
 */
package com.melvevio.localeconomies.app.common.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.melvevio.localeconomies.R;
import com.pnikosis.materialishprogress.ProgressWheel;

/**
 *
 * ColuLoadingIndicator is a spinning progress wheel in the app's loading indicator color.
 *
 */
public class ColuLoadingIndicator extends ProgressWheel {
    public ColuLoadingIndicator(Context context, AttributeSet attr) {
        super(context, attr);
        init();
    }

    public ColuLoadingIndicator(Context context) {
        super(context);
        init();
    }

    /**
     * Runs after the super constructor so that getContext() is available for the color lookup.
     */
    private void init() {
        setBarColor(ContextCompat.getColor(getContext(), R.color.colu_loading_indicator));
        spin();
    }



}
