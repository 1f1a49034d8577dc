/*
 * A Gson factory that wraps the adapter Gson would otherwise pick for each type. Reading first
 * parses the JSON into a JsonElement tree and then converts that tree through the delegate, while
 * writing goes straight to the delegate. nullSafe makes JSON null read as null and writes null
 * values without calling the delegate.
 */
package de.brirazo.android.architecture.network.custom;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class ItemTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> typeToken) {
        // getDelegateAdapter skips this factory, so the wrapper never hands reads back to itself.
        final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, typeToken);
        final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);

        return new TypeAdapter<T>() {
            public void write(JsonWriter out, T value) throws IOException {
                delegate.write(out, value);
            }

            public T read(JsonReader in) throws IOException {
                JsonElement jsonElement = elementAdapter.read(in);
                return delegate.fromJsonTree(jsonElement);
            }
        }.nullSafe();
    }
}
