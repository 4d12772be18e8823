/*
 * The main-screen toolbar; once inflated, it sends clicks on its three back buttons to a single
 * ToolbarListener callback and re-applies the current state, so that only the matching layout
 * shows.
 */
package com.melvevio.localeconomies.app.common.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.melvevio.localeconomies.R;

public class MainColuToolbar extends BaseColuToolbar implements View.OnClickListener {

    ToolbarListener mToolbarListener;

    public MainColuToolbar(Context context) {
        super(context);
    }

    public MainColuToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainColuToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setToolbarListener(ToolbarListener listener) {
        mToolbarListener = listener;
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    private void initView() {
        // Requires all three of these ids among the inflated children.
        findViewById(R.id.toolbar_light_back_btn).setOnClickListener(this);
        findViewById(R.id.toolbar_colu_back_btn).setOnClickListener(this);
        findViewById(R.id.toolbar_colu_back_btn_light).setOnClickListener(this);

        // Re-applies the stored state now that the child layouts exist; with the default NONE this
        // hides the toolbar.
        setToolbarState(getToolbarState());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_colu_back_btn_light:
            case R.id.toolbar_colu_back_btn:
            case R.id.toolbar_light_back_btn:
                // Back clicks arriving before a listener is set are ignored.
                if (null != mToolbarListener) {
                    mToolbarListener.onToolbarBackPressed();
                }
                break;
        }
    }

    @Override
    public int getToolBarColor() {
        return R.color.main_toolbar_background;
    }

    public interface ToolbarListener {
        void onToolbarBackPressed();
    }

}
