/*
 * A FrameLayout whose position can be read and set as a fraction of the default display size,
 * which is captured once at construction. The getters divide getX or getY by the matching screen
 * dimension, and the setters multiply a fraction back into pixels.
 */
package com.melvevio.localeconomies.app.common.views.viewgroup;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Display;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class ColuFrameLayout extends FrameLayout {

    private int mScreenWidth = 0;

    private int mScreenHeight = 0;

    public ColuFrameLayout(Context context) {
        super(context);
        init();
    }

    public ColuFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ColuFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * The size is read only here, so later display changes such as rotation don't update the
     * fractions.
     */
    private void init() {
        Display display =
                ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE))
                        .getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);

        mScreenWidth = point.x;
        mScreenHeight = point.y;
    }

    public float getXFraction() {
        // Example: width 1080 and x 270 give 0.25; a zero width returns 0 instead of dividing.
        return mScreenWidth == 0 ? 0 : getX() / mScreenWidth;
    }

    public void setXFraction(float fraction) {
        // Example: 0.5 on a 1080-pixel-wide screen moves the view to x 540; with no width the view
        // goes to 0.
        float x = mScreenWidth > 0 ? (fraction * mScreenWidth) : 0;
        setX(x);
    }

    public float getYFraction() {
        // Same as the X case, using the height captured in init.
        return mScreenHeight == 0 ? 0 : getY() / mScreenHeight;
    }

    public void setYFraction(float fraction) {
        float y = mScreenHeight > 0 ? (fraction * mScreenHeight) : 0;
        setY(y);
    }

}
