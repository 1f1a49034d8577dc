/*
 * Success callback that receives only the parsed response body, which may be null.
 */
package de.brirazo.android.architecture.network.custom.interfaces;

public interface SuccessListener<T> {
    void onSuccess(final T body);
}
