/*
 * Holds the outcome of loading nearby merchants: either the user's location with a list of
 * businesses, or the exception that ended the load.
 */
package com.melvevio.localeconomies.app.main.wallet.feed.widgets.nearby;

import android.location.Location;

import com.melvevio.localeconomies.app.common.appmodel.Business;

import java.util.ArrayList;
import java.util.List;

public class NearbyMerchantsData {

    private Location mUserLocation;
    private List<Business> mBusinesses;
    // Set when loading the nearby data failed
    private Exception mException;

    /**
     * Error result: the location and business list stay null, so callers should check getException
     * first.
     */
    public NearbyMerchantsData(Exception exception) {
        mException = exception;
    }

    /**
     * Success result starts with an empty list, which setBusinesses may replace.
     */
    public NearbyMerchantsData() {
        mBusinesses = new ArrayList<>();
    }

    public Location getUserLocation() {
        return mUserLocation;
    }

    public void setUserLocation(Location location) {
        mUserLocation = location;
    }

    public List<Business> getBusinesses() {
        return mBusinesses;
    }

    public void setBusinesses(List<Business> businesses) {
        mBusinesses = businesses;
    }

    public Exception getException() {
        return mException;
    }
}
