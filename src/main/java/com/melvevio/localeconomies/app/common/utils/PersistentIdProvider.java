/*
 * Hands out increasing int ids that survive restarts. The singleton loads its starting value from
 * shared preferences once. Each getNextId call returns the current counter and stores the value
 * that follows it.
 */
package com.melvevio.localeconomies.app.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.melvevio.localeconomies.app.ColuApplication;

import java.util.concurrent.atomic.AtomicInteger;

// Class to get unique id something like autonumber
public class PersistentIdProvider {

    private static final PersistentIdProvider sInstance = new PersistentIdProvider();
    private static final String PERSISTENT_ID_PROVIDER_FILE_NAME = "persistent_id_provider_file_name";
    private static final String PREFS_KEY_START_ID = "prefs_key_start_id";
    private static final int MAX_START_INT = 42000;

    private AtomicInteger nextId = null;
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    private PersistentIdProvider() {
        prefs = ColuApplication.getAppContext().getSharedPreferences(PERSISTENT_ID_PROVIDER_FILE_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
        nextId = new AtomicInteger(getStartId()); //point to the next id to be used
    }

    public static synchronized PersistentIdProvider getInstance() {
        return sInstance;
    }

    public synchronized int getNextId() {
        final int result = nextId.getAndIncrement();
        // Storing result + 1 lets the next process start where this one stopped; apply writes the
        // value in the background.
        editor.putInt(PREFS_KEY_START_ID, result + 1).apply();
        return result;
    }

    private int getStartId() {
        int startId = prefs.getInt(PREFS_KEY_START_ID, 0);
        // A stored value of 42000 or more restarts the sequence at 0, so a stored 41999 is used as
        // is, while 42000 gives 0.
        return startId < MAX_START_INT ? startId : 0;
    }
}
