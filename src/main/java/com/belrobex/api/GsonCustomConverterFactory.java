/*
 * Wraps the Gson converters of GsonConverterFactory for Retrofit. Request bodies go straight to
 * them. Each response converter is wrapped so that a body whose length is known to be zero is
 * closed and turned into null before Gson would read it.
 */
package com.belrobex.api;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Gson conversion as GsonConverterFactory does it, except that an empty response body gives null
 * instead of an end-of-input error.
 */
public class GsonCustomConverterFactory extends Converter.Factory {

    private final GsonConverterFactory gsonConverterFactory;

    public static GsonCustomConverterFactory create(Gson gson) {
        if (gson == null) throw new NullPointerException("gson == null");
        return new GsonCustomConverterFactory(gson);
    }

    private GsonCustomConverterFactory(Gson gson) {
        this.gsonConverterFactory = GsonConverterFactory.create(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The delegate is looked up once here and reused by every convert call of the returned
        // converter.
        final Converter<ResponseBody, ?> delegate = gsonConverterFactory.responseBodyConverter(type, annotations, retrofit);
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                // contentLength() is -1 when the length is unknown, so a chunked empty body still
                // reaches Gson; only a declared length of 0 gives null.
                if (value.contentLength() == 0) {
                    value.close();
                    return null;
                }
                return delegate.convert(value);
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return gsonConverterFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
