/*
 * Builds Retrofit call adapters for service methods that return the package's Call type. get()
 * accepts only a parameterized Call, takes its type argument as the response type, and returns an
 * adapter whose adapt() wraps Retrofit's call in CustomCall. CustomCall forwards execute, cancel,
 * clone, request and timeout to the wrapped call. Its listener overloads of enqueue build a
 * callback reflectively from the callback class the factory was constructed with, which every
 * adapter and call it creates shares.
 */
package de.brirazo.android.architecture.network.custom;

import de.brirazo.android.architecture.network.custom.interfaces.FailureListener;
import de.brirazo.android.architecture.network.custom.interfaces.ResponseSuccessListener;
import de.brirazo.android.architecture.network.custom.interfaces.SuccessListener;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets service methods return {@link Call}: Retrofit's call is wrapped so that the listener
 * overloads of enqueue build a callback of the given class (a {@link CustomCallback} subclass with
 * (SuccessListener, FailureListener) and (ResponseSuccessListener, FailureListener) constructors).
 */
public class CustomCallAdapterFactory<T> extends CallAdapter.Factory {

    private final Class<? extends CustomCallback> callbackClass;

    public CustomCallAdapterFactory(Class<? extends CustomCallback> callbackClass) {
        this.callbackClass = callbackClass;
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Call here is the package's own interface, not retrofit2.Call. Returning null lets
        // Retrofit ask the next registered factory for other return types.
        if (getRawType(returnType) != Call.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException("Call must have a generic type, e.g. Call<ResponseBody>");
        }
        // For Call<? extends User> this yields User, the type the converter decodes the body into.
        final Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        return new CallAdapter<Object, Call<Object>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public Call<Object> adapt(retrofit2.Call<Object> call) {
                return new CustomCall<>(call, callbackClass);
            }
        };
    }

    static final class CustomCall<R> implements Call<R> {
        private final retrofit2.Call<R> delegate;
        private final Class<? extends CustomCallback> callbackClass;

        CustomCall(retrofit2.Call<R> delegate, Class<? extends CustomCallback> callbackClass) {
            this.delegate = delegate;
            this.callbackClass = callbackClass;
        }

        /**
         * Finds the constructor whose parameters are exactly (listenerType, FailureListener). It
         * uses the declared listener interface rather than the listener object's class, so a
         * lambda resolves to the right overload. A callback class without that constructor fails
         * only when enqueue is called, with an IllegalStateException wrapping the reflection
         * error.
         */
        @SuppressWarnings("unchecked")
        private Callback<R> callback(Class<?> listenerType, Object onSuccess, FailureListener onFailure) {
            try {
                Constructor<? extends CustomCallback> constructor =
                        callbackClass.getDeclaredConstructor(listenerType, FailureListener.class);
                constructor.setAccessible(true);
                return constructor.newInstance(onSuccess, onFailure);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Callback class " + callbackClass + " lacks a listener constructor", e);
            }
        }

        @Override
        public Response<R> execute() throws IOException {
            return delegate.execute();
        }

        @Override
        public void enqueue(SuccessListener<R> onSuccess) {
            // Passes a null FailureListener to the callback constructor; what a failure then does
            // depends on the callback class.
            enqueue(onSuccess, null);
        }

        @Override
        public void enqueue(SuccessListener<R> onSuccess, FailureListener onFailure) {
            delegate.enqueue(callback(SuccessListener.class, onSuccess, onFailure));
        }

        @Override
        public void enqueue(ResponseSuccessListener<R> onSuccess) {
            enqueue(onSuccess, null);
        }

        @Override
        public void enqueue(ResponseSuccessListener<R> onSuccess, FailureListener onFailure) {
            delegate.enqueue(callback(ResponseSuccessListener.class, onSuccess, onFailure));
        }

        @Override
        public void enqueue(Callback<R> callback) {
            // A plain Retrofit callback is handed over as is, without the reflective construction.
            delegate.enqueue(callback);
        }

        @Override
        public boolean isExecuted() {
            return delegate.isExecuted();
        }

        @Override
        public void cancel() {
            delegate.cancel();
        }

        @Override
        public boolean isCanceled() {
            return delegate.isCanceled();
        }

        @Override
        public Call<R> clone() {
            // Clones keep the same callback class, so a fresh copy of an already executed call
            // still offers the listener overloads.
            return new CustomCall<>(delegate.clone(), callbackClass);
        }

        @Override
        public Request request() {
            return delegate.request();
        }

        @Override
        public Timeout timeout() {
            return delegate.timeout();
        }
    }
}
