/*
 * Epoxy model that shows the placeholder row used when there are no recent merchants.
 */
package com.melvevio.localeconomies.app.main.wallet.feed.widgets.recent;

import com.airbnb.epoxy.EpoxyModel;
import com.melvevio.localeconomies.R;

public class RecentEmptyStateModel extends EpoxyModel {
    @Override
    protected int getDefaultLayout() {
        return R.layout.item_feed_recent_empty_state;
    }
}
