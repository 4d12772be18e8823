package com.melvevio.localeconomies.app.search.map;

import com.google.android.gms.maps.model.LatLng;

public abstract class BusinessSearchMapAction {

    public enum Type {
        ACTION_MAP_READY,
        ACTION_MARKER_CLICKED,
        ACTION_BUSINESS_CLICKED,
        ACTION_BUSINESS_PAGE_CHANGED,
        ACTION_USER_LOCATION_UPDATE,
        ACTION_ON_LOCATION_PERMISSION_GRANTED
    }

    protected final Type mType;

    protected BusinessSearchMapAction(Type type) {
        mType = type;
    }

    public Type getType() {
        return mType;
    }

    public static class MapReady extends BusinessSearchMapAction {

        public MapReady(Type type) {
            super(type);
        }
    }

    public static class MarkerClicked extends BusinessSearchMapAction {

        private final String mBusinessAccountId;

        public MarkerClicked(Type type, String businessAccountId) {
            super(type);
            mBusinessAccountId = businessAccountId;
        }

        public String getBusinessAccountId() {
            return mBusinessAccountId;
        }
    }

    /**
     * Extends MarkerClicked only to reuse its account id field and getter, so code that handles
     * MarkerClicked also accepts a BusinessClicked.
     */
    public static class BusinessClicked extends MarkerClicked {

        public BusinessClicked(Type type, String businessAccountId) {
            super(type, businessAccountId);
        }
    }

    public static class OnPageChanged extends BusinessSearchMapAction {

        private final int mPageIndex;

        public OnPageChanged(Type type, int pageIndex) {
            super(type);
            mPageIndex = pageIndex;
        }

        public int getPageIndex() {
            return mPageIndex;
        }
    }

    public static class UserLocationUpdate extends BusinessSearchMapAction {

        private final LatLng mUserLatLng;

        /**
         * The constructor is protected, so only code in this package or a subclass can create this
         * action; the same holds for LocationPermissionGranted.
         */
        protected UserLocationUpdate(Type type, LatLng userLatLng) {
            super(type);
            mUserLatLng = userLatLng;
        }

        public LatLng getUserLatLng() {
            return mUserLatLng;
        }
    }

    public static class LocationPermissionGranted extends BusinessSearchMapAction {

        protected LocationPermissionGranted(Type type) {
            super(type);
        }
    }

}
