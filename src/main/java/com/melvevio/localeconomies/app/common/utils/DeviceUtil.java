/*
 * Static helpers that read device state: whether the SIM can be used, and which of three density
 * buckets the screen falls into, based on the application context's display metrics.
 */
package com.melvevio.localeconomies.app.common.utils;

import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.melvevio.localeconomies.app.ColuApplication;

public class DeviceUtil {

    public static final int DENSITY_XHDPI = 1;
    public static final int DENSITY_XXHDPI = 2;
    public static final int DENSITY_XXXHDPI = 3;

    /**
     * Returns true only for SIM_STATE_READY. The listed failure states return false, and so does
     * any unlisted state, such as PIN_REQUIRED.
     */
    public static boolean isSimAvailable(TelephonyManager telephonyManager) {
        int simState = telephonyManager.getSimState();
        switch (simState) {
            case TelephonyManager.SIM_STATE_ABSENT:
            case TelephonyManager.SIM_STATE_UNKNOWN:
            case TelephonyManager.SIM_STATE_PUK_REQUIRED:
            case TelephonyManager.SIM_STATE_NETWORK_LOCKED:
            case TelephonyManager.SIM_STATE_CARD_IO_ERROR:
                return false;
            case TelephonyManager.SIM_STATE_READY:
                return true;
        }
        return false;
    }

    public static DisplayMetrics getDisplayMetrics() {
        return ColuApplication.getAppContext().getResources().getDisplayMetrics();
    }

    /**
     * A density of 3.5 gives DENSITY_XXXHDPI, exactly 3.0 gives DENSITY_XXHDPI, and anything below
     * 3, such as 2.0 or 2.75, gives DENSITY_XHDPI.
     */
    public static int getDensity() {
        double density = getDisplayMetrics().density;
        if (density > 3) {
            return DENSITY_XXXHDPI;
        } else if (density == 3) {
            return DENSITY_XXHDPI;
        } else {
            return DENSITY_XHDPI;
        }
    }

}
