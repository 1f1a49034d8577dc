/*
 * Extends Retrofit's Call with enqueue overloads that take a body-only or a response-and-body
 * success listener, with or without a failure listener, instead of a raw Callback. The remaining
 * methods redeclare Retrofit's, with clone narrowed to return this Call type so copies keep the
 * extra overloads.
 */
package de.brirazo.android.architecture.network.custom;

import de.brirazo.android.architecture.network.custom.interfaces.FailureListener;
import de.brirazo.android.architecture.network.custom.interfaces.ResponseSuccessListener;
import de.brirazo.android.architecture.network.custom.interfaces.SuccessListener;

import java.io.IOException;

import okhttp3.Request;

import okio.Timeout;

import retrofit2.Callback;
import retrofit2.Response;

public interface Call<T> extends retrofit2.Call<T> {

    @Override
    Response<T> execute() throws IOException;

    void enqueue(SuccessListener<T> onSuccess);
    void enqueue(SuccessListener<T> onSuccess, FailureListener onFailure);
    void enqueue(ResponseSuccessListener<T> onSuccess);
    void enqueue(ResponseSuccessListener<T> onSuccess, FailureListener onFailure);

    @Override
    void enqueue(Callback<T> callback);

    @Override
    boolean isExecuted();

    @Override
    void cancel();

    @Override
    boolean isCanceled();

    @Override
    Call<T> clone();

    @Override
    Request request();

    @Override
    Timeout timeout();
}
