/*
 * Adapts the OAuth library's HttpClient contract onto OkHttp so token requests go through the
 * given OkHttpClient. execute builds an OkHttp request from the OAuth request's URL, headers and
 * body, runs it synchronously, then hands the response text, media type, status code and headers
 * to the library's response factory to build the requested response class. Any I/O failure
 * surfaces as OAuthSystemException.
 */
package com.belrobex.api.auth;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.apache.oltu.oauth2.client.HttpClient;
import org.apache.oltu.oauth2.client.request.OAuthClientRequest;
import org.apache.oltu.oauth2.client.response.OAuthClientResponse;
import org.apache.oltu.oauth2.client.response.OAuthClientResponseFactory;
import org.apache.oltu.oauth2.common.exception.OAuthProblemException;
import org.apache.oltu.oauth2.common.exception.OAuthSystemException;

class OAuthOkHttpClient implements HttpClient {

    private final OkHttpClient client;

    public OAuthOkHttpClient(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public <T extends OAuthClientResponse> T execute(OAuthClientRequest request, Map<String, String> headers, String requestMethod, Class<T> responseClass) throws OAuthSystemException, OAuthProblemException {
        // JSON is the default body type; a Content-Type entry in headers replaces it and is not
        // added as an ordinary header, since OkHttp takes the type from the request body.
        MediaType contentType = MediaType.parse("application/json");
        final Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(request.getLocationUri());
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                if (header.getKey().equalsIgnoreCase("Content-Type")) {
                    contentType = MediaType.parse(header.getValue());
                } else requestBuilder.addHeader(header.getKey(), header.getValue());
            }
        }
        // A body is created only when the OAuth request has one; otherwise null is passed, as for
        // a bodyless method.
        requestBuilder.method(requestMethod, request.getBody() != null ? RequestBody.create(contentType, request.getBody()) : null);
        try {
            // The call runs synchronously through the Firebase performance wrapper.
            final Response okResponse = FirebasePerfOkHttpClient.execute(client.newCall(requestBuilder.build()));
            final ResponseBody body = okResponse.body();
            if (body == null) {
                throw new IOException("ResponseBody is null");
            }

            // Without a media type the response cannot be parsed, so the body is closed before
            // failing to free the connection.
            final MediaType mediaType = body.contentType();
            if (mediaType == null) {
                body.close();
                throw new IOException("ContentType is Null");
            }

            // body.string() reads the whole body and closes it.
            return OAuthClientResponseFactory.createCustomResponse(
                    body.string(),
                    mediaType.toString(),
                    okResponse.code(),
                    okResponse.headers().toMultimap(),
                    responseClass);
        } catch (IOException e) {
            // This also covers the missing-body and missing-type failures thrown above.
            throw new OAuthSystemException(e);
        }
    }

    @Override
    public void shutdown() {
        // The OkHttp client is shared and holds nothing to release here.
    }
}
