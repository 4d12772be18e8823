/*
 * Rebuilds a rounded-rectangle path whenever the view's size changes, and clips each draw of the
 * image to that path.
 */
package com.melvevio.localeconomies.app.common.views.imageview.rounded.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that clips its image to rounded corners (a radius of an eighth of the shorter side).
 */
public class RoundedImageView extends AppCompatImageView {

    private final Path mClipPath = new Path();
    private final RectF mBounds = new RectF();

    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The radius follows the shorter side. For example, a 160x80 view gets 80 / 8 = 10 px
        // corners.
        float radius = Math.min(w, h) / 8f;
        mBounds.set(0, 0, w, h);
        // The reset comes first, or each resize would add another rectangle to the old path.
        mClipPath.reset();
        mClipPath.addRoundRect(mBounds, radius, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saving before the base draw and restoring after it keeps the clip from reaching later
        // drawing on this canvas.
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
