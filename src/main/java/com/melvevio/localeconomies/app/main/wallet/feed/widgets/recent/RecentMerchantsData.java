/*
 * Holds a list of recent businesses; the getter returns the same list reference that was passed to
 * the constructor, which may be null.
 */
package com.melvevio.localeconomies.app.main.wallet.feed.widgets.recent;

import com.melvevio.localeconomies.app.common.appmodel.Business;

import java.util.List;

public class RecentMerchantsData {
    private List<Business> mRecentBusinesses;

    public RecentMerchantsData(List<Business> recentBusinesses) {
        mRecentBusinesses = recentBusinesses;
    }

    public List<Business> getRecentBusinesses() {
        return mRecentBusinesses;
    }
}
