package com.melvevio.localeconomies.app.common.views;

import android.graphics.Rect;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Style a span of text to be a different scale size than the rest, with the vertical
 * coordinate of the span is offset to be a top aligned value with the rest of the span
 *
 */
public class TopAlignedRelativeSizeSpan
        extends MetricAffectingSpan {
    private final float mProportion;


    /**
     * @param proportion The multiplier applied to the text size
     */
    public TopAlignedRelativeSizeSpan(float proportion) {
        this.mProportion = proportion;
    }


    /**
     * Measure and draw get the same change, so the laid-out size matches the drawn glyphs.
     */
    @Override
    public void updateDrawState(TextPaint drawPaint) {
        drawNewState(drawPaint);
    }


    @Override
    public void updateMeasureState(TextPaint paint) {
        drawNewState(paint);
    }


    /**
     * @param paint Modify the paint instance passed in to get the desired span drawing effect
     */
    private void drawNewState(TextPaint paint) {
        // The height of "T" is measured at the paint's size before and after scaling. Example: top
        // -20 and bottom 0 give a delta of -20. A proportion of 0.5 gives a height of 10, so the
        // shift is -10, which raises the smaller text until the tops line up.
        Rect regularTextBoundingBox = new Rect();
        String regularTestText = "T";
        //1. Get the text bounds at the original size.
        paint.getTextBounds(regularTestText, 0, regularTestText.length(), regularTextBoundingBox);

        //2. The difference between the bottom and the top is the height. To line up the baseline
        //grab the top and subtract the bottom. Since the top is closer to the origin of the screen
        //(the top-left) this difference should be a negative number.
        int deltaInTextBounds = regularTextBoundingBox.top - regularTextBoundingBox.bottom;

        //3. Adjust the span font size
        paint.setTextSize(paint.getTextSize() * mProportion);

        //4. Then grab the bounding box of the new size, after the font text size has been
        //modified
        paint.getTextBounds(
                regularTestText,
                0,
                regularTestText.length(),
                regularTextBoundingBox);

        //5. The height of the new bounding box.
        int smallerHeight = regularTextBoundingBox.bottom - regularTextBoundingBox.top;

        //6. The shift is the new height minus the original height, which moves the scaled
        //text so its top lines up with the top of the regular text.
        int topAlignedBaselineShift = deltaInTextBounds + smallerHeight;

        //7. Increment the baseline shift by the top aligned baseline shift.
        paint.baselineShift += topAlignedBaselineShift;
    }
}
