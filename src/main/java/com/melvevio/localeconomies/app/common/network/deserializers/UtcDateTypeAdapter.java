/*
 * Gson adapter that turns Date values into JSON strings and back through ISO8601Utils, with JSON
 * null read and written as a null Date.
 */
package com.melvevio.localeconomies.app.common.network.deserializers;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;

/**
 * Writes dates as ISO-8601 in UTC with milliseconds ("2019-05-01T10:00:00.000Z") and reads any
 * ISO-8601 form.
 */
public class UtcDateTypeAdapter extends TypeAdapter<Date> {

    @Override
    public void write(JsonWriter out, Date date) throws IOException {
        if (date == null) {
            out.nullValue();
        } else {
            // Passing true adds the milliseconds to the output.
            out.value(ISO8601Utils.format(date, true));
        }
    }

    @Override
    public Date read(JsonReader in) throws IOException {
        // nextString would throw on a null token, so a null is consumed here and returned as null.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String text = in.nextString();
        try {
            // Parsing starts at offset 0. A ParseException is rethrown as a JsonParseException
            // carrying the text, so Gson callers see a single exception type.
            return ISO8601Utils.parse(text, new ParsePosition(0));
        } catch (ParseException e) {
            throw new JsonParseException(text, e);
        }
    }
}
