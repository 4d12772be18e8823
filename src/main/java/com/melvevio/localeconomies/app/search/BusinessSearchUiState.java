/*
 * Holds one snapshot of the search screen for the presenter to publish: query, selected category,
 * result list, category list, community and business ids, sorting, loading, location-error and
 * permission-check flags, the user's position, and for navigation snapshots a destination.
 * Snapshots are made only through Builder. newBuilder copies an existing snapshot into a builder
 * of a chosen Type, so each new state starts from the previous one and callers set only what
 * changes. Type STATE marks a screen update, and NAVIGATION a request to move to MAP or PROFILE.
 */
package com.melvevio.localeconomies.app.search;

import com.melvevio.localeconomies.app.common.appmodel.Business;
import com.melvevio.localeconomies.app.common.appmodel.BusinessSearchCategory;
import com.melvevio.localeconomies.app.common.data.storage.BusinessStorage;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class BusinessSearchUiState {

    /**
     * Package-private, unlike the other fields, so code in the same package can read the type
     * without getType.
     */
    Type mType;
    private String mQuery;
    private BusinessSearchCategory mCategory;
    private List<Business> mBusinesses;
    private List<BusinessSearchCategory> mBusinessSearchCategories;
    private String mBusinessAccountId;
    private String mCommunityId;
    private NavigationDestination mNavigationDestination;
    private BusinessStorage.BusinessSorting mSorting;
    private boolean mShowLoading;
    private boolean mShowLocationError;
    private boolean mCheckLocationPermission;
    private LatLng mUserLatLng;

    /**
     * Copies builder fields by reference. The builder's community tags become the category list
     * returned by getBusinessSearchCategories.
     */
    private BusinessSearchUiState(Builder builder) {
        mType = builder.mType;
        mQuery = builder.mQuery;
        mCategory = builder.mCategory;
        mBusinesses = builder.mBusinesses;
        mBusinessSearchCategories = builder.mCommunityTags;
        mBusinessAccountId = builder.mBusinessAccountId;
        mCommunityId = builder.mCommunityId;
        mNavigationDestination = builder.mNavigationDestination;
        mSorting = builder.mSorting;
        mShowLoading = builder.mShowLoading;
        mShowLocationError = builder.mShowLocationError;
        mCheckLocationPermission = builder.mCheckLocationPermission;
        mUserLatLng = builder.mUserLatLng;
    }

    /**
     * Copies every field except the type. Lists and other objects are shared, not duplicated. The
     * destination and business account id also carry into later STATE snapshots built this way.
     */
    public Builder newBuilder(Type type) {
        Builder builder = new Builder(type);
        builder.mQuery = mQuery;
        builder.mCategory = mCategory;
        builder.mBusinesses = mBusinesses;
        builder.mCommunityTags = mBusinessSearchCategories;
        builder.mBusinessAccountId = mBusinessAccountId;
        builder.mCommunityId = mCommunityId;
        builder.mNavigationDestination = mNavigationDestination;
        builder.mSorting = mSorting;
        builder.mShowLoading = mShowLoading;
        builder.mShowLocationError = mShowLocationError;
        builder.mCheckLocationPermission = mCheckLocationPermission;
        builder.mUserLatLng = mUserLatLng;
        return builder;
    }

    public Type getType() {
        return mType;
    }

    public BusinessStorage.BusinessSorting getSorting() {
        return mSorting;
    }

    public String getQuery() {
        return mQuery;
    }

    public BusinessSearchCategory getCategory() {
        return mCategory;
    }

    public List<Business> getBusinesses() {
        return mBusinesses;
    }

    public List<BusinessSearchCategory> getBusinessSearchCategories() {
        return mBusinessSearchCategories;
    }

    public String getBusinessAccountId() {
        return mBusinessAccountId;
    }

    public String getCommunityId() {
        return mCommunityId;
    }

    /**
     * A null list counts as empty, so the initial snapshot, which never sets businesses, reports
     * an empty list.
     */
    public boolean isEmptyList() {
        return mBusinesses == null || mBusinesses.isEmpty();
    }

    public boolean isShowLoading() {
        return mShowLoading;
    }

    public boolean isLocationError() {
        return mShowLocationError;
    }

    public boolean checkLocationPermission() {
        return mCheckLocationPermission;
    }

    public LatLng getUserLatLng() {
        return mUserLatLng;
    }

    public NavigationDestination getNavigationDestination() {
        return mNavigationDestination;
    }

    /**
     * STATE snapshots update the screen in place; NAVIGATION snapshots carry a destination to move
     * to.
     */
    enum Type {
        STATE,
        NAVIGATION
    }

    /**
     * MAP is used with only the community id, while PROFILE also carries a business account id.
     */
    enum NavigationDestination {
        MAP,
        PROFILE
    }

    /**
     * Fields that are never set stay null or false. For example, new Builder(Type.STATE).build()
     * has no query, no list and every flag off.
     */
    public static final class Builder {
        private Type mType;
        private String mQuery;
        private BusinessSearchCategory mCategory;
        private List<Business> mBusinesses;
        private List<BusinessSearchCategory> mCommunityTags;
        private String mBusinessAccountId;
        private String mCommunityId;
        private NavigationDestination mNavigationDestination;
        private BusinessStorage.BusinessSorting mSorting;
        private boolean mShowLoading;
        private boolean mShowLocationError;
        private boolean mCheckLocationPermission;
        private LatLng mUserLatLng;

        public Builder(Type type) {
            mType = type;
        }

        public Builder withSorting(BusinessStorage.BusinessSorting sorting) {
            mSorting = sorting;
            return this;
        }

        public Builder withShowLoading(boolean showLoading) {
            mShowLoading = showLoading;
            return this;
        }

        public Builder withCheckLocationPermission(boolean checkLocationPermission) {
            mCheckLocationPermission = checkLocationPermission;
            return this;
        }

        public Builder withLocationErrorMessage(boolean showLocationError) {
            mShowLocationError = showLocationError;
            return this;
        }

        public Builder withQuery(String query) {
            mQuery = query;
            return this;
        }

        public Builder withCategory(BusinessSearchCategory category) {
            mCategory = category;
            return this;
        }

        public Builder withBusinesses(List<Business> businesses) {
            mBusinesses = businesses;
            return this;
        }

        /**
         * Stored as community tags, but exposed on the snapshot as getBusinessSearchCategories.
         */
        public Builder withCommunityTags(List<BusinessSearchCategory> communityTags) {
            mCommunityTags = communityTags;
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

        /**
         * Has no effect on STATE snapshots apart from being copied forward.
         */
        public Builder withNavigationDestination(NavigationDestination navigationDistination) {
            mNavigationDestination = navigationDistination;
            return this;
        }

        public Builder withUserLatLng(LatLng userLatLng) {
            mUserLatLng = userLatLng;
            return this;
        }

        public BusinessSearchUiState build() {
            return new BusinessSearchUiState(this);
        }

    }
}
