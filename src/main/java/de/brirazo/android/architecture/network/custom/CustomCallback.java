/*
 * Adapts Retrofit's Callback into listener calls that all run on the main thread. onResponse
 * splits HTTP results by isSuccessful: a success hands the body to whichever success listener was
 * supplied, and any other status becomes an IOException built from the status message. Transport
 * failures reach the failure listener with a null response. Each listener call is posted through a
 * Handler on the main Looper, while a missing failure listener only logs.
 */
package de.brirazo.android.architecture.network.custom;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import de.brirazo.android.architecture.network.custom.interfaces.FailureListener;
import de.brirazo.android.architecture.network.custom.interfaces.ResponseSuccessListener;
import de.brirazo.android.architecture.network.custom.interfaces.SuccessListener;

import java.io.IOException;
import java.util.concurrent.Executor;

import retrofit2.Callback;
import retrofit2.Response;

public abstract class CustomCallback<T> implements Callback<T> {

    /**
     * Each constructor fills only one of the two success listeners, so at most one of them is
     * non-null; both are null if null was passed in.
     */
    private ResponseSuccessListener<T> onResponseSuccessListener;
    private SuccessListener<T> onSuccessListener;
    private FailureListener onFailureListener;

    /**
     * Unreachable from subclasses, so each must go through one of the protected constructors.
     */
    private CustomCallback() {
    }

    protected CustomCallback(final SuccessListener<T> onSuccessListener) {
        this(onSuccessListener, null);
    }

    protected CustomCallback(final SuccessListener<T> onSuccessListener, final FailureListener onFailureListener) {
        this.onSuccessListener = onSuccessListener;
        this.onFailureListener = onFailureListener;
    }

    protected CustomCallback(final ResponseSuccessListener<T> onSuccessListener) {
        this(onSuccessListener, null);
    }

    protected CustomCallback(final ResponseSuccessListener<T> onSuccessListener, final FailureListener onFailureListener) {
        this.onResponseSuccessListener = onSuccessListener;
        this.onFailureListener = onFailureListener;
    }

    @Override
    public void onResponse(final retrofit2.Call<T> call, final Response<T> response) {
        if (response.isSuccessful()) {
            executeSuccess(response);
        } else {
            // A non-2xx reply such as 404 arrives here with its response, so the failure listener
            // can read the code; the exception message is the HTTP status message.
            executeFailure(response, new IOException(response.message()));
        }
    }

    @Override
    public void onFailure(final retrofit2.Call<T> call, final Throwable exception) {
        // Network or conversion errors come without a response, so the listener receives null for
        // it.
        executeFailure(null, exception);
    }

    protected void executeSuccess(final Response<T> response) {
        execute(() -> {
            if (onSuccessListener != null) {
                // body() may be null for a successful empty reply such as 204, and is passed on as
                // it is.
                onSuccessListener.onSuccess(response.body());
            }
            if (onResponseSuccessListener != null) {
                onResponseSuccessListener.onSuccess(response, response.body());
            }
        });
    }

    protected void executeFailure(final Response response, final Throwable exception) {
        if (onFailureListener != null) {
            execute(() -> onFailureListener.onFailure(response, exception));
        } else {
            // Without a failure listener nothing is posted; the error is only logged on the
            // calling thread.
            Log.e("NETWORKING", "FAILURE", exception);
        }
    }

    protected void execute(final Runnable runnable) {
        // A new executor, and so a new Handler, is made per call; all of them post to the same
        // main Looper, so callbacks run in posting order.
        new MainThreadExecutor().execute(runnable);
    }

    public static class MainThreadExecutor implements Executor {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    }
}
