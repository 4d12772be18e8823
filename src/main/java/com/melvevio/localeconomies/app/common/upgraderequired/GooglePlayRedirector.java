package com.melvevio.localeconomies.app.common.upgraderequired;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the app's store listing, so that the user can install the required upgrade; without a
 * store app the listing opens in the browser.
 */
public class GooglePlayRedirector {

    public static void redirectToGooglePlay(Activity activity) {
        if (activity == null) return;
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
