/*
 * Reads raw resources as UTF-8 text and parses them with one shared Gson. Both
 * readObjectFromResource overloads, one taking a Class and one a generic Type, call readRawString
 * with the application context and turn an IOException into a logged error and a null result.
 */
package com.melvevio.localeconomies.app.common.utils;

import android.content.Context;
import android.util.Log;

import com.melvevio.localeconomies.app.ColuApplication;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

public class ResourceUtils {

    private static final String TAG = ResourceUtils.class.getSimpleName();
    private static Gson sGson = new Gson();

    private ResourceUtils() {

    }

    public static String readRawString(Context context, int resId) throws IOException {
        InputStream inputStream = null;
        try {
            inputStream = context.getResources().openRawResource(resId);

            // at least one char, otherwise read() keeps returning 0
            int size = Math.max(1, Math.min(1024, inputStream.available()));
            char[] buffer = new char[size];

            StringBuilder stringBuilder = new StringBuilder();
            InputStreamReader reader = new InputStreamReader(inputStream, "UTF-8");
            int read;
            // read returns -1 at end of stream, which ends the loop.
            while ((read = reader.read(buffer)) >= 0) {
                stringBuilder.append(buffer, 0, read);
            }
            return stringBuilder.toString();
        } finally {
            // Close failures are ignored so they cannot replace the returned text or an exception
            // already thrown.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                }
            }
        }
    }

    public static <T> T readObjectFromResource(int rawResourceId, Class<T> classOfT) {
        T result = null;
        try {
            String json = readRawString(ColuApplication.getAppContext(), rawResourceId);
            // Gson parse errors are runtime exceptions, not IOExceptions, so malformed JSON
            // reaches the caller instead of producing null.
            result = sGson.fromJson(json, classOfT);
        } catch (IOException e) {
            Log.e(TAG, String.valueOf(e.getMessage()));
        }
        return result;
    }

    public static <T> T readObjectFromResource(int resID, Type type) {
        T result = null;
        try {
            String json = readRawString(ColuApplication.getAppContext(), resID);
            result = sGson.fromJson(json, type);
        } catch (IOException e) {
            Log.e(TAG, String.valueOf(e.getMessage()));
        }
        return result;
    }
}
