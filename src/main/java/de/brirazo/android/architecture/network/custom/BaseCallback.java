/*
 * Concrete subclass of CustomCallback that can be built with either listener style. Its onResponse
 * and onFailure add nothing and only delegate to the parent, which sorts results into success or
 * failure and posts them to the main thread.
 */
package de.brirazo.android.architecture.network.custom;

import de.brirazo.android.architecture.network.custom.interfaces.FailureListener;
import de.brirazo.android.architecture.network.custom.interfaces.ResponseSuccessListener;
import de.brirazo.android.architecture.network.custom.interfaces.SuccessListener;

import retrofit2.Response;

public class BaseCallback<T> extends CustomCallback<T> {

    public BaseCallback(final SuccessListener<T> onSuccessListener, final FailureListener onFailureListener) {
        super(onSuccessListener, onFailureListener);
    }

    public BaseCallback(final ResponseSuccessListener<T> onSuccessListener, final FailureListener onFailureListener) {
        super(onSuccessListener, onFailureListener);
    }

    @Override
    public void onResponse(final retrofit2.Call<T> call, final Response<T> response) {
        super.onResponse(call, response);
    }

    @Override
    public void onFailure(final retrofit2.Call<T> call, final Throwable exception) {
        super.onFailure(call, exception);
    }

    private void onUnauthorized() {
    }
}
