/*
 * Wraps LinearLayoutManager with a flag that can veto vertical scrolling.
 */
package com.melvevio.localeconomies.app.common.views;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A vertical list whose scrolling can be turned off.
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {

    private boolean mScrollEnabled = true;

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        mScrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        // Both must hold, so enabling the flag never allows more than the base layout allows.
        return mScrollEnabled && super.canScrollVertically();
    }
}
