/*
 * Dexter single-permission listener that passes outcomes to a Callback. It records whether Dexter
 * asked for a rationale during the request. On denial it reports whether the denial is permanent
 * and whether the caller should show its own general rationale. The second value is true only when
 * no rationale call came first.
 */
package com.melvevio.localeconomies.app.common.location;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.BasePermissionListener;

public class CustomPermissionListener extends BasePermissionListener {

    /**
     * Set only in onPermissionRationaleShouldBeShown and never cleared, so it stays true for the
     * rest of this listener's life.
     */
    private boolean mDialogShowed;

    public interface Callback {
        void granted(PermissionGrantedResponse response);

        void denied(boolean always, boolean showGlobalRationale);
    }

    private Callback mCallback;

    public CustomPermissionListener(Callback callback) {
        mCallback = callback;
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {
        super.onPermissionGranted(response);
        if(mCallback != null) {
            mCallback.granted(response);
        }
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {
        super.onPermissionDenied(response);
        if(mCallback != null) {
            // Example: a denial with no earlier rationale call reports showGlobalRationale as
            // true, while the same denial after a rationale call reports false.
            mCallback.denied(response.isPermanentlyDenied(), !mDialogShowed && mCallback != null);
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
        super.onPermissionRationaleShouldBeShown(permission, token);
        mDialogShowed = true;
    }
}
