/*
 * Each state names the view id of the child layout BaseColuToolbar shows for it; NONE carries 0
 * and makes the toolbar hide itself instead.
 */
package com.melvevio.localeconomies.app.common.toolbar;

import com.melvevio.localeconomies.R;

public enum ToolbarState {

    NONE(0),

    EMPTY(R.id.toolbar_empty),
    LIGHT_EMPTY(R.id.toolbar_empty_light),

    DEFAULT(R.id.toolbar_title_only),

    LIGHT_BACK(R.id.toolbar_light_back_layout),

    COLU_BACK_WITH_TITLE(R.id.toolbar_colu_back_layout_with_title),
    COLU_ICON(R.id.toolbar_colu_icon_only),
    COLU_SEARCH_BAR(R.id.toolbar_search),
    COLU_TITLE_ASIDE_LIGHT(R.id.toolbar_layout_with_title_aside_light),
    COLU_BACK_WITH_TITLE_LIGHT(R.id.toolbar_colu_back_layout_with_title_light),
    COLU_WITH_TITLE_LIGHT(R.id.toolbar_partial_colu_title_light),

    PAY_SEARCH_DESTINATION(R.id.toolbar_search_destination),
    PAY_FLOW_V1(R.id.toolbar_pay_amount_old);

    /**
     * Package-private, so the toolbar classes here read it directly; it holds a view id, not a
     * layout file.
     */
    final int layoutRes;

    ToolbarState(int layout) {
        layoutRes = layout;
    }
}
