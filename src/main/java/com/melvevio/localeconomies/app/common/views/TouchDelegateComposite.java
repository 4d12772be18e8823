package com.melvevio.localeconomies.app.common.views;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A parent holds only one TouchDelegate; this one holds several, so several children of the same
 * parent can each have an enlarged touch area.
 */
public class TouchDelegateComposite extends TouchDelegate {

    private final List<TouchDelegate> mDelegates = new ArrayList<>();

    public TouchDelegateComposite(ViewGroup parent) {
        super(new Rect(), parent);
    }

    public void addDelegate(TouchDelegate delegate) {
        mDelegates.add(delegate);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = false;
        for (TouchDelegate delegate : mDelegates) {
            // Each delegate may move the event into its view's coordinates, so each gets a copy.
            MotionEvent copy = MotionEvent.obtain(event);
            handled |= delegate.onTouchEvent(copy);
            copy.recycle();
        }
        return handled;
    }
}
