/*
 * A payment-flow toolbar that, after each state switch, wires the controls of the newly shown
 * layout: a search bar with a close button for destination search, or a back button for two other
 * states. Search text edits, search focus changes and close clicks go to a SearchListener, while
 * both back buttons report to a BackNavigationListener; if either listener is null, its events are
 * dropped. The search bar exists only after the search state has been entered once.
 */
package com.melvevio.localeconomies.app.common.toolbar;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.ColuApplication;
import com.melvevio.localeconomies.app.common.views.edittext.SearchBarView;

public class PayFlowToolbar extends BaseColuToolbar implements TextWatcher, View.OnClickListener {

    private ImageView mCloseButtonImageView;
    /**
     * Set only by initSearch, so it stays null until PAY_SEARCH_DESTINATION is applied and keeps
     * its old reference after that state is left.
     */
    private SearchBarView mSearchBar;
    /**
     * Cleared by releaseSearchListener, after which search callbacks are ignored.
     */
    private SearchListener mSearchListener;
    private BackNavigationListener mBackNavigationListener;

    public PayFlowToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PayFlowToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PayFlowToolbar(Context context) {
        super(context);
    }

    public void registerSearchListener(SearchListener listener) {
        mSearchListener = listener;
    }

    public void releaseSearchListener() {
        mSearchListener = null;
    }

    @Override
    public int getToolBarColor() {
        return R.color.pay_toolbar_background;
    }

    /**
     * After the base class switches layouts, wires the controls of the new one. Each call with
     * PAY_SEARCH_DESTINATION runs initSearch again, which keeps this toolbar registered as a text
     * watcher only once.
     */
    @Override
    public void setToolbarState(ToolbarState toolbarState) {
        super.setToolbarState(toolbarState);

        switch (getToolbarState()) {
            case PAY_SEARCH_DESTINATION:
                initSearch();
                break;
            case PAY_FLOW_V1:
                initPayFlowToolbarV1();
                break;
            case COLU_BACK_WITH_TITLE_LIGHT:
                initPayFlowToolbarV3();
                break;
            default:
                break;
        }
    }

    /**
     * getView is the layout the base class cached for the state just set, so this lookup runs
     * inside that layout.
     */
    private void initPayFlowToolbarV1() {
        ImageView closeImageView = (ImageView) getView().findViewById(R.id.toolbar_pay_amount_back_old_btn);
        closeImageView.setOnClickListener(this);
    }

    private void initPayFlowToolbarV3() {
        ImageView backImageView = (ImageView) getView().findViewById(R.id.toolbar_colu_back_btn_light);
        backImageView.setOnClickListener(this);
    }

    public void setBackNavigationListener(BackNavigationListener backNavigationListener) {
        mBackNavigationListener = backNavigationListener;
    }

    /**
     * Needs the search bar, so call only after the search state has been set at least once.
     */
    public void enableSearchBar(boolean enable) {
        mSearchBar.setEnabled(enable);
    }

    private void initSearch() {
        mCloseButtonImageView = (ImageView) getView().findViewById(R.id.search_destination_toolbar_close_btn);
        mCloseButtonImageView.setOnClickListener(this);

        mSearchBar = (SearchBarView) getView().findViewById(R.id.search_destination_search_bar);
        mSearchBar.setTypeface(ColuApplication.gothemBookface);
        // Focus is dropped before the focus listener is attached below, so this reset sends no
        // focus callback.
        mSearchBar.clearFocus();
        if (mSearchBar != null && TextUtils.isEmpty(mSearchBar.getText())) {
            mSearchBar.setText("");
        }
        // Without the removal, each text edit would reach the listener once for every earlier
        // call.
        mSearchBar.removeTextChangedListener(this);
        mSearchBar.addTextChangedListener(this);
        mSearchBar.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                onSearchFocusChanged(hasFocus);
            }
        });
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Reports the whole current text after each change, e.g. typing "b" after "a" sends "ab"; the
     * two other watcher callbacks do nothing.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (null != mSearchListener) {
            mSearchListener.onSearchTextChanged(mSearchBar, s.toString());
        }
    }

    public boolean isSearchInFocus() {
        return mSearchBar != null && mSearchBar.isFocused();
    }

    public void clearSearchFocus() {
        if (mSearchBar != null) {
            mSearchBar.clearFocus();
        }
    }

    private void onSearchFocusChanged(boolean hasFocus) {
        if (null != mSearchListener) {
            mSearchListener.onSearchFocusChanged(mSearchBar, hasFocus);
        }
    }

    @Override
    public void onClick(View view) {
        // The light back button id is shared with MainColuToolbar, but here it is wired only in
        // the COLU_BACK_WITH_TITLE_LIGHT state and goes to BackNavigationListener.
        switch (view.getId()) {
            case R.id.search_destination_toolbar_close_btn:
                if (null != mSearchListener) {
                    mSearchListener.onCloseButtonClicked();
                }
                break;
            case R.id.toolbar_pay_amount_back_old_btn:
            case R.id.toolbar_colu_back_btn_light:
                if (null != mBackNavigationListener) {
                    mBackNavigationListener.onToolbarBackPressed();
                }
                break;
            default:
                break;
        }
    }

    /**
     * A hint set before the search layout is initialised is skipped without effect.
     */
    public void setSearchHint(int resId) {
        if (null != mSearchBar) {
            mSearchBar.setHint(resId);
        }
    }

    /**
     * Implemented by the screen hosting the search; the text and focus callbacks pass the search
     * bar so the caller can inspect or change it.
     */
    public interface SearchListener {

        void onCloseButtonClicked();

        void onSearchTextChanged(SearchBarView searchBarView, String text);

        void onSearchFocusChanged(SearchBarView searchBarView, boolean isFocused);
    }

    public interface BackNavigationListener {
        void onToolbarBackPressed();
    }
}
