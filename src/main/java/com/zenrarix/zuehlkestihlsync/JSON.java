package com.zenrarix.zuehlkestihlsync;

import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
 * The Gson set-up of the Connect models: dates travel as ISO 8601 text (written in UTC with
 * milliseconds) and row versions (byte[] in the Realm models) as base64 text, as the Connect API
 * sends them.
 */
public class JSON {
    private Gson gson;

    public JSON() {
        gson = new GsonBuilder()
                .registerTypeAdapter(Date.class, new DateTypeAdapter())
                .registerTypeAdapter(byte[].class, new ByteArrayAdapter())
                .create();
    }

    public Gson getGson() {
        return gson;
    }

    public JSON setGson(Gson gson) {
        this.gson = gson;
        return this;
    }

    /** Reads ISO 8601 dates with or without offset and fraction; writes them in UTC with milliseconds. */
    public static class DateTypeAdapter extends TypeAdapter<Date> {
        @Override
        public void write(JsonWriter out, Date date) throws IOException {
            if (date == null) {
                out.nullValue();
            } else {
                out.value(ISO8601Utils.format(date, true));
            }
        }

        @Override
        public Date read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            String text = in.nextString();
            try {
                return ISO8601Utils.parse(text, new ParsePosition(0));
            } catch (ParseException e) {
                throw new JsonParseException("Not an ISO 8601 date: " + text, e);
            }
        }
    }

    public static class ByteArrayAdapter extends TypeAdapter<byte[]> {
        @Override
        public void write(JsonWriter out, byte[] value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                out.value(Base64.encodeToString(value, Base64.NO_WRAP));
            }
        }

        @Override
        public byte[] read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return Base64.decode(in.nextString(), Base64.NO_WRAP);
        }
    }
}
