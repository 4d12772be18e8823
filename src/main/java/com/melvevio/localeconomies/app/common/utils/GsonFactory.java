/*
 * Creates a new pretty-printing Gson on every call; it leaves out final, transient and static
 * fields when serializing.
 */
package com.melvevio.localeconomies.app.common.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Modifier;

public class GsonFactory {

    public static Gson getLoggingGson() {
        return new GsonBuilder().setPrettyPrinting()
                .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                .create();
    }
}
