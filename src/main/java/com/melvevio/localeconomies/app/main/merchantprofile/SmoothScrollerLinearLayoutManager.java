/*
 * LinearLayoutManager whose programmatic smooth scrolls use CustomLinearSmoothScroller, so their
 * speed follows that class's time per inch. The constructors only forward to the superclass.
 */
package com.melvevio.localeconomies.app.main.merchantprofile;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothScrollerLinearLayoutManager extends LinearLayoutManager {

    public SmoothScrollerLinearLayoutManager(Context context) {
        super(context);
    }

    public SmoothScrollerLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * Matches the constructor signature RecyclerView uses when a layout manager is named in XML
     * layout attributes.
     */
    public SmoothScrollerLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        //This custom smooth scroller slows the scroll speed to a more manageable pace
        LinearSmoothScroller smoothScroller = new CustomLinearSmoothScroller(recyclerView.getContext());
        // The target must be set before starting, since the scroller uses it to find the view to
        // bring into place.
        smoothScroller.setTargetPosition(position);
        // Starting a new smooth scroll replaces any one already running.
        startSmoothScroll(smoothScroller);
    }
}
