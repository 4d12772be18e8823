/*
 * Gson adapter that holds any JSON value as a String. Reading keeps a string value as its own text
 * and turns any other value into its JSON text. Writing emits text that parses as exactly one JSON
 * value as raw JSON, and anything else as a quoted string.
 */
package com.melvevio.localeconomies.app.common.network.deserializers;

import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.Streams;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.StringReader;

/**
 * Keeps any JSON value as its JSON text (a string value as the string itself), for fields that
 * are parsed later into a type of their own.
 */
public class StringTypeAdapter extends TypeAdapter<String> {

    @Override
    public void write(JsonWriter out, String value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else if (isJsonText(value)) {
            out.jsonValue(value);
        } else {
            out.value(value);
        }
    }

    /**
     * The text counts as JSON only if a single value fills it completely, with nothing left before
     * END_DOCUMENT.
     */
    private static boolean isJsonText(String value) {
        try {
            JsonReader reader = new JsonReader(new StringReader(value));
            reader.skipValue();
            return reader.peek() == JsonToken.END_DOCUMENT;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public String read(JsonReader in) throws IOException {
        // Streams.parse consumes the whole value, objects and arrays included, so the reader is
        // left past it.
        JsonElement element = Streams.parse(in);
        if (element.isJsonNull()) {
            return null;
        }
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            return element.getAsString();
        }
        // Objects, arrays, numbers and booleans come back as compact JSON text, for example
        // {"a":1}.
        return element.toString();
    }
}
