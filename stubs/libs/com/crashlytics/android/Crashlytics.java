// Stand-in for the unserved crash-reporting library: only the members this app calls. There is no
// report service here, so each call is written to the device log through android.util.Log.
package com.crashlytics.android;

import android.util.Log;

public final class Crashlytics {

    private static final String TAG = "Crashlytics";

    private Crashlytics() {
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void setUserIdentifier(String identifier) {
        Log.d(TAG, "user identifier: " + identifier);
    }

    public static void setUserName(String name) {
        Log.d(TAG, "user name: " + name);
    }

    public static void setUserEmail(String email) {
        Log.d(TAG, "user email: " + email);
    }
}
