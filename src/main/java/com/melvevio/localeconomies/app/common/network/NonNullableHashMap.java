package com.melvevio.localeconomies.app.common.network;

import java.util.HashMap;

public class NonNullableHashMap extends HashMap<String, String> {

    @Override
    public String put(String key, String value) {
        // A null value is dropped and put returns null, leaving any earlier value for the key.
        if (value != null) {
            return super.put(key, value);
        }
        return null;
    }
}
