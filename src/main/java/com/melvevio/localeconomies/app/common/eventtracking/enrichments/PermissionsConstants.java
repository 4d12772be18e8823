/*
 * String values for reporting permission state in events, plus the Android permission name checked
 * for fine location.
 */
package com.melvevio.localeconomies.app.common.eventtracking.enrichments;

public class PermissionsConstants {
    public static final String PERMISSION_ENABLE = "enabled";
    public static final String PERMISSION_DISABLED = "disabled";
    public static final String ACCESS_FINE_LOCATION_PERMISSION = "android.permission.ACCESS_FINE_LOCATION";
}
