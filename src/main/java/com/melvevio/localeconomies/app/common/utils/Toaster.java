/*
 * Shows a toast using the application context, from text or from a string resource resolved to
 * text first; the int argument is passed straight through as the toast duration.
 */
package com.melvevio.localeconomies.app.common.utils;

import android.widget.Toast;

import com.melvevio.localeconomies.app.ColuApplication;

public class Toaster {

    public static void toast(CharSequence message, int lengthLong) {
        Toast.makeText(ColuApplication.getAppContext(), message, lengthLong).show();
    }

    public static void toast(int resId, int lengthLong) {
        toast(ColuApplication.getAppContext().getResources().getText(resId), lengthLong);
    }
}
