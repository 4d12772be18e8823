/*
 * A single-line autocomplete field that filters and shows its suggestion list as soon as it gains
 * focus, even when empty. It also closes the soft keyboard whenever focus is cleared, including
 * when the back key is released.
 */
package com.melvevio.localeconomies.app.common.toolbar;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.AutoCompleteTextView;

import com.melvevio.localeconomies.app.ColuApplication;
import com.melvevio.localeconomies.app.common.utils.KeyboardUtil;

public class InstantAutoComplete extends AutoCompleteTextView {

    private int myThreshold;

    public InstantAutoComplete(Context context) {
        super(context);
        initView();
    }

    public InstantAutoComplete(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public InstantAutoComplete(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        this.setTypeface(ColuApplication.gothemBookface);
        this.setSingleLine(true);
        this.setMaxLines(1);
    }

    /**
     * Always true, so filtering runs for any text length, including empty text; the stored
     * threshold plays no part in this decision.
     */
    @Override
    public boolean enoughToFilter() {
        return true;
    }

    @Override
    public void setThreshold(int threshold) {
        // Negative values are clamped, e.g. -3 is stored as 0.
        myThreshold = threshold < 0 ? 0 : threshold;
    }

    @Override
    public int getThreshold() {
        return myThreshold;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused) {
            if (getFilter() != null) {
                // Filters on the current text so the list has fresh results before it is shown
                // below; skipped when there is no filter to run.
                performFiltering(getText(), 0);
            }
            // The list is only shown while the field is actually visible on screen.
            if (isShown() && getContext() != null) {
                showDropDown();
            }
        }
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Releasing back while focused drops focus, which closes the keyboard through clearFocus;
        // the event is still passed to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && isFocused()) {
            clearFocus();
        }
        return super.onKeyPreIme(keyCode, event);
    }

    @Override
    public void clearFocus() {
        KeyboardUtil.closeKeyboard(this);
        super.clearFocus();
    }
}
