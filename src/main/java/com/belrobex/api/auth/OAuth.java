package com.belrobex.api.auth;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.oltu.oauth2.client.OAuthClient;
import org.apache.oltu.oauth2.client.request.OAuthClientRequest;
import org.apache.oltu.oauth2.client.response.OAuthJSONAccessTokenResponse;
import org.apache.oltu.oauth2.common.exception.OAuthProblemException;
import org.apache.oltu.oauth2.common.exception.OAuthSystemException;

/**
 * Adds "Authorization: Bearer <token>" to every request. The token is fetched from the token
 * endpoint of the builder on first use and fetched again once when the API answers 401 with it.
 */
public class OAuth implements Interceptor {

    private final OAuthClient oauthClient;
    private final OAuthClientRequest.TokenRequestBuilder tokenRequestBuilder;
    private volatile String accessToken;

    public OAuth(OAuthClientRequest.TokenRequestBuilder tokenRequestBuilder) {
        this(new OkHttpClient(), tokenRequestBuilder);
    }

    public OAuth(OkHttpClient client, OAuthClientRequest.TokenRequestBuilder tokenRequestBuilder) {
        this.oauthClient = new OAuthClient(new OAuthOkHttpClient(client));
        this.tokenRequestBuilder = tokenRequestBuilder;
    }

    public OAuthClientRequest.TokenRequestBuilder getTokenRequestBuilder() {
        return tokenRequestBuilder;
    }

    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request request = chain.request();
        // A request that already carries credentials is sent as it is.
        if (request.header("Authorization") != null) {
            return chain.proceed(request);
        }
        String token = accessToken;
        if (token == null) {
            token = updateAccessToken(null);
        }
        Response response = chain.proceed(withToken(request, token));
        if (response.code() == 401) {
            // The token expired or was revoked: fetch a new one and send the request once more.
            response.close();
            response = chain.proceed(withToken(request, updateAccessToken(token)));
        }
        return response;
    }

    private static Request withToken(Request request, String token) {
        return request.newBuilder().header("Authorization", "Bearer " + token).build();
    }

    /**
     * Fetches a new token unless another thread already replaced the one that failed.
     */
    private synchronized String updateAccessToken(String failedToken) throws IOException {
        if (accessToken == null || accessToken.equals(failedToken)) {
            try {
                final OAuthJSONAccessTokenResponse tokenResponse = oauthClient.accessToken(tokenRequestBuilder.buildBodyMessage());
                accessToken = tokenResponse.getAccessToken();
            } catch (OAuthSystemException | OAuthProblemException e) {
                throw new IOException("Token request failed: " + e.getMessage(), e);
            }
        }
        return accessToken;
    }
}
