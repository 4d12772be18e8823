/*
 * Defines the sorting choices for businesses, each paired with the label shown to the user.
 */
package com.melvevio.localeconomies.app.common.data.storage;

public interface BusinessStorage {

    enum BusinessSorting {
        AZ("A-Z"),
        ZA("Z-A"),
        DATE_REVERSED("New"),
        DISTANCE("Nearby"),
        CAMPAIGN("Campaign");

        private final String mDisplayName;

        BusinessSorting(String displayName) {
            mDisplayName = displayName;
        }

        /**
         * Returns the label given to the constant, such as "Nearby" for DISTANCE.
         */
        public String getDisplayName() {
            return mDisplayName;
        }
    }

}
