/*
 * Epoxy model that shows one placeholder row while recent merchants are still loading.
 */
package com.melvevio.localeconomies.app.main.wallet.feed.widgets.recent;

import com.airbnb.epoxy.EpoxyModel;
import com.melvevio.localeconomies.R;

public class FeedRecentLoadingModel extends EpoxyModel {
    @Override
    protected int getDefaultLayout() {
        return R.layout.item_feed_recent_loading;
    }
}
