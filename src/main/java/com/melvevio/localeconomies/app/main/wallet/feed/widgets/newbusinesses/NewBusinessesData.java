/*
 * Wraps the business list shown by the new-businesses widget, keeping the caller's list reference
 * rather than a copy.
 */
package com.melvevio.localeconomies.app.main.wallet.feed.widgets.newbusinesses;

import com.melvevio.localeconomies.app.common.appmodel.Business;

import java.util.List;

public class NewBusinessesData {

    private List<Business> mBusinesses;

    public NewBusinessesData(List<Business> businesses) {
        mBusinesses = businesses;
    }

    public List<Business> getBusinesses() {
        return mBusinesses;
    }
}
