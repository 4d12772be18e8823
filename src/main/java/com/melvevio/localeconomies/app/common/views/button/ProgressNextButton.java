package com.melvevio.localeconomies.app.common.views.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.melvevio.localeconomies.R;

/**
 * A next button with a progress indicator that can be shown while work is in progress.
 */
public class ProgressNextButton
        extends FrameLayout {

    /**
     * Fields are package-private, unlike ProgressNextButton2.
     */
    View mButton;

    View mProgress;

    public ProgressNextButton(Context context) {
        super(context);

        // In the layout editor nothing is inflated, so both child views stay null there.
        if (!isInEditMode()) {
            initViews();
        }
    }


    public ProgressNextButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (!isInEditMode()) {
            initViews();
            readAttrs(attrs);
        }
    }


    public ProgressNextButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (!isInEditMode()) {
            initViews();
            readAttrs(attrs);
        }
    }


    private void initViews() {
        inflate(getContext(), R.layout.view_btn_next_with_progress, this);

        mProgress = findViewById(R.id.btn_next_progress);
        mButton = findViewById(R.id.btn_next_button);

        // Starting disabled also disables the inner button through the override below.
        setEnabled(false);
    }


    private void readAttrs(AttributeSet attrs) {

    }


    /**
     * Sets whether or not the button is enabled
     *
     * @param enabled Whether the button is enabled or not
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The inner button is forwarded the state, so it turns on and off together with this
        // container.
        mButton.setEnabled(enabled);
    }


    /**
     * Sets the visibility of the progress flag
     *
     * @param show Whether the progress indicator is shown
     */
    public void showProgress(boolean show) {
        // Only the spinner is toggled. The button stays visible beside it, unlike in
        // ProgressNextButton2.
        mProgress.setVisibility(show ? VISIBLE : GONE);
    }
}
