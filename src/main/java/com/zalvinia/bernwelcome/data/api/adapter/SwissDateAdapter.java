/*
 * Converts Date values to and from JSON strings for Gson, with one fixed pattern, locale and time
 * zone in both directions. read accepts JSON null and blank or padded strings, and rejects any
 * text the strict format cannot parse. write mirrors it and emits JSON null for a null date.
 */
package com.zalvinia.bernwelcome.data.api.adapter;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates of the tickets api: "dd.MM.yyyy HH:mm" in Swiss local time, e.g. "24.12.2021 18:30".
 * A null or empty value reads as null.
 */
public class SwissDateAdapter extends TypeAdapter<Date> {

    public static final String PATTERN = "dd.MM.yyyy HH:mm";
    /**
     * Daylight saving moves the UTC instant: 24.12.2021 18:30 here is 17:30 UTC.
     */
    public static final String TIME_ZONE = "Europe/Zurich";

    @Override
    public void write(JsonWriter out, Date value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(createFormat().format(value));
        }
    }

    @Override
    public Date read(JsonReader in) throws IOException {
        // JSON null must be consumed with nextNull; otherwise the reader stays on that token and
        // nextString would throw.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String text = in.nextString();
        if (text.trim().isEmpty()) {
            return null;
        }
        try {
            // The trimmed text is parsed, so " 24.12.2021 18:30 " is accepted; the error message
            // still shows the input as received.
            return createFormat().parse(text.trim());
        } catch (ParseException e) {
            throw new JsonParseException("Not a date of the form " + PATTERN + ": " + text, e);
        }
    }

    /**
     * A new format per call, as SimpleDateFormat is not thread safe.
     */
    private static DateFormat createFormat() {
        // Locale.US keeps the parsing of digits independent of the device locale.
        SimpleDateFormat format = new SimpleDateFormat(PATTERN, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone(TIME_ZONE));
        // Non-lenient, so a value such as 32.12.2021 18:30 fails instead of rolling over into
        // January.
        format.setLenient(false);
        return format;
    }
}
