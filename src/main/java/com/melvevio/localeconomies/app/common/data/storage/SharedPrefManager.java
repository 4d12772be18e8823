/*
 * Stores values as Gson JSON strings in one private SharedPreferences file and reads them back as
 * typed objects. The constructor opens the file and creates one Editor that all write methods
 * share. persistData and removeData queue their writes with apply(), while clear() writes
 * synchronously with commit(). Reads go straight to the SharedPreferences object, which already
 * reflects applied edits in memory.
 */
package com.melvevio.localeconomies.app.common.data.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.melvevio.localeconomies.app.injection.qualifiers.AppContext;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SharedPrefManager {

    private String FILE_NAME = "colu_shared_pref_file";
    private final Gson mGson;
    private SharedPreferences cache;
    private SharedPreferences.Editor editor;


    @Inject
    public SharedPrefManager(@AppContext Context context) {

        mGson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:sssZ").create();

        cache = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        editor = cache.edit();
    }

    public void clear(){
        editor.clear().commit();
    }

    public <T> void persistData(String key, T persist) {
        String json = mGson.toJson(persist);
        editor.putString(key, json);
        editor.apply();
    }

    public void removeData(String key) {
        editor.remove(key).apply();
    }

    /**
     * Unlike the Class overload, this one lets a JsonSyntaxException from malformed stored text
     * reach the caller; a missing key or an empty string returns null.
     */
    public <T> T getData(String key, Type type) {
        String response = cache.getString(key, null);
        if (!TextUtils.isEmpty(response)) {
            return mGson.fromJson(response, type);
        }
        return null;
    }

    /**
     * Missing, empty or unparsable stored text all yield null, so callers can't tell these cases
     * apart.
     */
    public <T> T getData(String key, Class<T> type) {
        try {
            String response = cache.getString(key, null);
            if (!TextUtils.isEmpty(response)) {
                return mGson.fromJson(response, type);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }
}
