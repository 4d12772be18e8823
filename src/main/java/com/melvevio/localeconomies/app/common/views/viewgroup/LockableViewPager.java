/*
 * A single flag gates both touch entry points of ViewPager. While the flag is set, neither one
 * returns true, so no swipe can start.
 */
package com.melvevio.localeconomies.app.common.views.viewgroup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be locked; pages can still be changed from code.
 */
public class LockableViewPager extends ViewPager {

    private boolean mSwipeLocked = false;

    public LockableViewPager(Context context) {
        super(context);
    }

    public LockableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeLocked(boolean swipeLocked) {
        mSwipeLocked = swipeLocked;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Short-circuiting means the base class never sees the event while locked.
        return !mSwipeLocked && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here passes the events on to the child pages, which can still take taps.
        return !mSwipeLocked && super.onInterceptTouchEvent(ev);
    }
}
