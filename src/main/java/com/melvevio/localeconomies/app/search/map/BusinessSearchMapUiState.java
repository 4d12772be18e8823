/*
 * Holds a snapshot of what the search map screen shows. Only Builder can create it, and it has no
 * setters. Presenters derive each new state from the current one through newBuilder, which copies
 * every field except the type, given anew, and the user position. mUserLatLng is therefore set
 * only on states built with withUserLatLng, and a state derived from one of those carries null.
 * Type tells a screen state from a navigation request. MapUpdate tells the view which part of the
 * map to redraw.
 */
package com.melvevio.localeconomies.app.search.map;

import com.melvevio.localeconomies.app.common.appmodel.Business;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class BusinessSearchMapUiState {
    /**
     * True when the last results were null or empty. It is set only where results are handled.
     */
    private boolean mIsEmptyState;
    private boolean mIsMapReady;
    private Type mType;
    private List<Business> mBusinesses;
    private String mBusinessAccountId;
    private String mCommunityId;
    private String mCurrentSelectedBusinessAccountId;
    private MapUpdate mMapUpdate;
    /**
     * Present only on the state built for a location update, because newBuilder does not copy it.
     */
    private LatLng mUserLatLng;

    /**
     * STATE describes the screen. NAVIGATION asks the view to open a business, using
     * mBusinessAccountId and mCommunityId.
     */
    enum Type {
        STATE,
        NAVIGATION
    }

    /**
     * NONE starts the screen, INIT follows map readiness, USER_LOCATION and BUSINESSES follow new
     * position or results, and UPDATE_SELECTED follows a change of selection.
     */
    enum MapUpdate {
        NONE,
        INIT,
        USER_LOCATION,
        BUSINESSES,
        UPDATE_SELECTED
    }

    private BusinessSearchMapUiState(Builder builder) {
        mType = builder.mType;
        // The builder keeps the selected account id under a shorter field name, so this is the
        // only place the two names are joined.
        mCurrentSelectedBusinessAccountId = builder.mCurrentSelectedBusiness;
        mBusinesses = builder.mBusinesses;
        mBusinessAccountId = builder.mBusinessAccountId;
        mCommunityId = builder.mCommunityId;
        mIsEmptyState = builder.mIsEmptyState;
        mIsMapReady = builder.mIsMapReady;
        mMapUpdate = builder.mMapUpdate;
        mUserLatLng = builder.mUserLatLng;
    }

    public Type getType() {
        return mType;
    }

    public String getCurrentSelectedBusinessAccountId() {
        return mCurrentSelectedBusinessAccountId;
    }

    public List<Business> getBusinesses() {
        return mBusinesses;
    }

    public boolean isEmptyState() {
        return mIsEmptyState;
    }

    public boolean isMapReady() {
        return mIsMapReady;
    }

    public MapUpdate getMapUpdate() {
        return mMapUpdate;
    }

    public String getBusinessAccountId() {
        return mBusinessAccountId;
    }

    public String getCommunityId() {
        return mCommunityId;
    }

    public LatLng getUserLatLng() {
        return mUserLatLng;
    }

    public Builder newBuilder(Type type) {
        Builder builder = new Builder(type);
        builder.mCurrentSelectedBusiness = mCurrentSelectedBusinessAccountId;
        // The list reference is shared with the previous state, not copied. Changes to the
        // Business objects show up in both states.
        builder.mBusinesses = mBusinesses;
        builder.mBusinessAccountId = mBusinessAccountId;
        builder.mCommunityId = mCommunityId;
        builder.mIsEmptyState = mIsEmptyState;
        builder.mIsMapReady = mIsMapReady;
        builder.mMapUpdate = mMapUpdate;
        // mUserLatLng is not copied, so a derived state has a null position unless withUserLatLng
        // is called.
        return builder;
    }

    public static final class Builder {
        private Type mType;
        private String mCurrentSelectedBusiness;
        private boolean mIsEmptyState;
        private boolean mIsMapReady;
        private List<Business> mBusinesses;
        private String mBusinessAccountId;
        private String mCommunityId;
        private MapUpdate mMapUpdate;
        private LatLng mUserLatLng;

        /**
         * Fields left unset stay false or null. For example, a state built with only a type has no
         * businesses, no selection and a null MapUpdate.
         */
        public Builder(Type type) {
            mType = type;
        }

        public Builder withCurrentSelectedBusinessAccountId(String currentSelectedBusinessAccountId) {
            mCurrentSelectedBusiness = currentSelectedBusinessAccountId;
            return this;
        }

        public Builder withBusinesses(List<Business> businessList) {
            mBusinesses = businessList;
            return this;
        }

        public Builder withBusinessAccountId(String businessAccountId) {
            mBusinessAccountId = businessAccountId;
            return this;
        }

        public Builder withCommunityId(String communityId) {
            mCommunityId = communityId;
            return this;
        }

        public Builder withIsMapReady(boolean isMapReady) {
            mIsMapReady = isMapReady;
            return this;
        }

        public Builder withMapUpdate(MapUpdate mapUpdate) {
            mMapUpdate = mapUpdate;
            return this;
        }

        public Builder withIsEmptyState(boolean isEmptyState) {
            mIsEmptyState = isEmptyState;
            return this;
        }

        public Builder withUserLatLng(LatLng userLatLng) {
            mUserLatLng = userLatLng;
            return this;
        }

        /**
         * Each call creates a new state from the builder's current values, so one builder can
         * produce several states.
         */
        public BusinessSearchMapUiState build() {
            return new BusinessSearchMapUiState(this);
        }
    }
}
