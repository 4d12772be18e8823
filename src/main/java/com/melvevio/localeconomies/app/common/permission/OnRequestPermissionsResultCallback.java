/*
 * Reports a permission request's outcome, flagging the camera case and carrying both request
 * codes.
 */
package com.melvevio.localeconomies.app.common.permission;

public interface OnRequestPermissionsResultCallback {
    void onPermissionGranted(boolean isPermissionCamera, int initialRequestCode, int requestCode);
    void onPermissionDenied(boolean isPermissionCamera, int initialRequestCode, int requestCode);
}
