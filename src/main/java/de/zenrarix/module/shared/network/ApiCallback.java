package de.zenrarix.module.shared.network;

import com.google.gson.JsonElement;

/** Receives the parsed JSON answer of a backend request. */
public interface ApiCallback {
    void onCompleted(JsonElement result);
}
