/*
 * Callback for a failed call; the response is null when no HTTP reply arrived.
 */
package de.brirazo.android.architecture.network.custom.interfaces;

import retrofit2.Response;

public interface FailureListener {
    void onFailure(final Response response, final Throwable exception);
}
