/*
 * Success callback that receives both the Retrofit response and its parsed body.
 */
package de.brirazo.android.architecture.network.custom.interfaces;

import retrofit2.Response;

public interface ResponseSuccessListener<T> {
    void onSuccess(final Response response, final T body);
}
