/*
 * A Toolbar holding several alternative child layouts, one per ToolbarState, of which only the
 * current state's layout is shown; NONE hides the whole toolbar. The state passed to
 * setToolbarState decides which layout getView returns and which layout setTitle writes into, so
 * subclasses set the state before wiring that layout's controls. Subclasses supply the background
 * color resource.
 */
package com.melvevio.localeconomies.app.common.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.melvevio.localeconomies.R;

abstract public class BaseColuToolbar extends Toolbar {
    private View mView;

    private ToolbarState mToolbarState = ToolbarState.NONE;
    private TextView mTitle;

    public BaseColuToolbar(Context context) {
        super(context);
    }

    public BaseColuToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseColuToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Hides the layout of every other state, then shows the requested one; any state whose layout
     * is absent from the inflated children is skipped.
     */
    public void setToolbarState(ToolbarState toolbarState) {
        if (toolbarState != ToolbarState.NONE) {
            setVisibility(VISIBLE);
            //hide other layouts
            for (ToolbarState state : ToolbarState.values()) {
                if (state != ToolbarState.NONE && state != toolbarState && findViewById(state.layoutRes) != null) {
                    findViewById(state.layoutRes).setVisibility(View.GONE);
                }
            }

            if (findViewById(toolbarState.layoutRes) != null) {
                findViewById(toolbarState.layoutRes).setVisibility(View.VISIBLE);
            }
        } else {
            setVisibility(View.GONE);
        }

        mToolbarState = toolbarState;

        // Cached so getView and subclasses reach the active layout without a fresh lookup each
        // time.
        mView = findViewById(getToolbarState().layoutRes);
    }

    public ToolbarState getToolbarState() {
        return mToolbarState;
    }

    abstract public int getToolBarColor();

    public View getView() {
        return mView;
    }

    @Override
    public void setTitle(int resId) {
        setTitle(getResources().getString(resId));
    }

    @Override
    public void setTitle(CharSequence title) {
        setTitle(title == null ? null : title.toString());
    }

    /**
     * Looks for the title TextView only inside the active layout, so a title set before a state
     * change stays in the old layout and the new one is left untouched.
     */
    private void setTitle(String text) {
        View v = findViewById(getToolbarState().layoutRes);
        if (v != null) {
            mTitle = (TextView) v.findViewById(R.id.toolbar_title);
            if (mTitle != null) {
                mTitle.setText(text);
            }
        }
    }
}
