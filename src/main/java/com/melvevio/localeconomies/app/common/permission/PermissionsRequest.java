/*
 * Holds a permission result callback together with its request code, both set in the constructor
 * and exposed through getters.
 */
package com.melvevio.localeconomies.app.common.permission;

public class PermissionsRequest {
    OnRequestPermissionsResultCallback mCallback;
    int mRequestCode;

    public PermissionsRequest(OnRequestPermissionsResultCallback callback, int requestCode) {
        mCallback = callback;
        mRequestCode = requestCode;
    }

    public OnRequestPermissionsResultCallback getCallback() {
        return mCallback;
    }

    public int getRequestCode() {
        return mRequestCode;
    }
}
