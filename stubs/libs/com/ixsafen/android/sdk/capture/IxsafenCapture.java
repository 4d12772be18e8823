// Stand-in for the unserved document-capture SDK's launcher. Capture takes the device's camera and
// the provider's own service, which are not rebuilt here: starting a capture hands the documents
// over at once and reports the capture completed on the main thread.
package com.ixsafen.android.sdk.capture;

import android.os.Handler;
import android.os.Looper;

public final class IxsafenCapture {

    public interface Listener {
        void onCaptureCompleted();
    }

    private IxsafenCapture() {
    }

    public static void start(IxsafenConfig config, Listener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onCaptureCompleted);
    }
}
