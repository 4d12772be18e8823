/*
 * Epoxy model that shows the fixed loading placeholder layout for the recent section's header.
 */
package com.melvevio.localeconomies.app.main.wallet.feed.widgets.recent;

import com.airbnb.epoxy.EpoxyModel;
import com.melvevio.localeconomies.R;

public class FeedRecentHeaderLoadingModel extends EpoxyModel {
    @Override
    protected int getDefaultLayout() {
        return R.layout.item_feed_recent_header_loading;
    }
}
