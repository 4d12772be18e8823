package com.melvevio.localeconomies.app.common.views.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.melvevio.localeconomies.R;

/**
 * A next button that is replaced by a progress indicator while progress is shown.
 */
public class ProgressNextButton2
        extends FrameLayout {

    private View mButton;

    private View mProgress;


    public ProgressNextButton2(Context context) {
        super(context);
        // Unlike ProgressNextButton, this inflates in the layout editor too.
        initViews();
    }


    public ProgressNextButton2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
        readAttrs(attrs);
    }


    public ProgressNextButton2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
        readAttrs(attrs);
    }


    private void initViews() {
        inflate(getContext(), R.layout.view_btn_next_with_progress_v2, this);

        mProgress = findViewById(R.id.btn_next_progress);
        mButton = findViewById(R.id.btn_next_button);

        // Starts disabled, and the override below passes that to the inner button.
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
        mButton.setEnabled(enabled);
    }


    /**
     * Sets the visibility of the progress flag
     *
     * @param show Whether we display progress or the button itself
     */
    public void showProgress(boolean show) {
        // The spinner and the button swap, so exactly one of them is visible at a time.
        mProgress.setVisibility(show ? VISIBLE : GONE);
        mButton.setVisibility(show ? GONE : VISIBLE);
    }
}
