/*
 * A ScrollView whose touch scrolling can be switched off with a flag. When it is off, the view
 * neither intercepts nor handles touch events, so they pass to its children or back up to the
 * parent.
 */
package com.melvevio.localeconomies.app.common.views.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class DisableableScrollView extends ScrollView {

    /**
     * True by default; only touch handling checks it, so scrollTo and scrollBy calls still move
     * the content.
     */
    private boolean enableScrolling = true;

    public DisableableScrollView(Context context) {
        super(context);
    }

    public DisableableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DisableableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isEnableScrolling() {
        return enableScrolling;
    }

    public void setEnableScrolling(boolean enableScrolling) {
        this.enableScrolling = enableScrolling;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isEnableScrolling()) {
            return super.onInterceptTouchEvent(ev);
        }
        // Returning false leaves the gesture with the child it started on.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isEnableScrolling()) {
            return super.onTouchEvent(ev);
        }
        // Not consuming the event lets it propagate back up to the parent.
        return false;
    }

}
