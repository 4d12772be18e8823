/*
 * Reads objects from raw JSON resources through ResourceUtils, first logging an error-level
 * warning that names the target type so every use shows in the log. Results pass through
 * unchanged, including null on a failed read.
 */
package com.melvevio.localeconomies.app.common.utils;

import android.util.Log;

import java.lang.reflect.Type;

public class MockFactory {

    private static final String TAG = ResourceUtils.class.getSimpleName();

    public static <T> T readObjectFromResource(int rawResourceId, Class<T> classOfT) {
        Log.e(TAG, "Warning: You are using a mock of the class: " + classOfT.getSimpleName());
        return ResourceUtils.readObjectFromResource(rawResourceId, classOfT);
    }

    public static <T> T readObjectFromResource(int resID, Type type) {
        Log.e(TAG, "Warning: You are using a mock of the class: " + type.toString());
        return ResourceUtils.readObjectFromResource(resID, type);
    }
}
