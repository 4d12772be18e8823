/*
 * HashMap whose put drops null values: it returns null and leaves any existing entry for that key
 * unchanged.
 */
package com.melvevio.localeconomies.app.common.network;

import java.util.HashMap;

public class NonNullableHashMap<K, V> extends HashMap<K, V> {

    @Override
    public V put(K key, V value) {
        if (value != null) {
            return super.put(key, value);
        }
        return null;
    }
}
