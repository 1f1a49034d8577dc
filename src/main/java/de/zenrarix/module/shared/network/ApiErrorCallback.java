package de.zenrarix.module.shared.network;

import com.google.gson.JsonElement;
import com.koushikdutta.ion.Response;

/** Takes over the error handling of a backend request (instead of the default snackbar). */
public interface ApiErrorCallback {
    void onError(Exception e, Response<JsonElement> result);
}
