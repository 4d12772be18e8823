/*
 * Answers permission questions against the injected context. hasPermission checks a named
 * permission, and hasNotificationPermission asks whether notifications are enabled for the app.
 */
package com.melvevio.localeconomies.app.common.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import androidx.core.app.NotificationManagerCompat;

import com.melvevio.localeconomies.app.injection.qualifiers.AppContext;

import javax.inject.Inject;

public class PermissionsHelper {

    private Context mContext;

    @Inject
    PermissionsHelper(@AppContext Context context) {
        mContext = context;
    }

    public boolean hasPermission(String permission) {
        // Checks against this process's own pid and uid, so the result reflects this app's grant
        // state.
        return mContext.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean hasNotificationPermission() {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(mContext);
        return notificationManager.areNotificationsEnabled();
    }

}
