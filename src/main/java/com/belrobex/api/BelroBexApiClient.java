package com.belrobex.api;

import com.ihsanbal.logging.Level;
import com.ihsanbal.logging.LoggingInterceptor;
import com.belrobex.api.auth.OAuth;

import de.brirazo.android.architecture.network.custom.BaseCallback;
import de.brirazo.android.architecture.network.custom.CustomCallAdapterFactory;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.apache.oltu.oauth2.client.request.OAuthClientRequest;
import org.apache.oltu.oauth2.common.message.types.GrantType;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class BelroBexApiClient {

    private static BelroBexApiClient client;
    /**
     * Where the client sends API and token requests; change before the first getInstance() to
     * use another host (e.g. a replacement server).
     */
    public static String apiBaseUrl = "https://api.video-cdn.net";
    public static String tokenUrl = "https://login.movingimage.com/auth/realms/platform/protocol/openid-connect/token";
    /**
     * Authorization interceptors, stored by their authentication name.
     */
    private Map<String, Interceptor> apiAuthorizations = new LinkedHashMap<>();

    private Retrofit.Builder adapterBuilder;
    private JSON json;
    private OkHttpClient.Builder okBuilder;

    /**
     * Singelton instance of this client
     * @return the Client
     */
    public static BelroBexApiClient getInstance() {
        // Created lazily on first call and always registered with the single "oauth2"
        // authorization.
        if (client == null) {
            client = new BelroBexApiClient("oauth2");
        }
        return client;
    }

    /**
     * Basic Constructor for BelroBexApiClient
     */
    private BelroBexApiClient() {
        createDefaultAdapter();
    }

    /**
     * Basic constructor with authorization information.
     *
     * @param authNames The authentication names.
     */
    private BelroBexApiClient(String... authNames) {
        // Must run first: it creates okBuilder, which addAuthorization below adds interceptors to.
        this();

        // register an OAuth interceptor for the "oauth2" name; to customize the
        // authorization: modify the object in the "apiAuthorizations" map
        for (String authName : authNames) {
            // Only "oauth2" gets an interceptor; other names are ignored and add nothing to the
            // map.
            if (authName.equals("oauth2")) {
                final OAuthClientRequest.TokenRequestBuilder builder = new OAuthClientRequest
                        .TokenRequestBuilder(tokenUrl);
                builder.setGrantType(GrantType.PASSWORD);
                builder.setScope("openid");
                addAuthorization("oauth2", new OAuth(builder));
            }
        }
    }

    /**
     * Precondition: an OAuth interceptor must be registered, otherwise getTokenEndPoint returns
     * null and the first setter throws NullPointerException. The credentials are set on the
     * builder held by that interceptor.
     */
    public void init(String client_id, String client_secret, String username, String password) {
        OAuthClientRequest.TokenRequestBuilder tokenEndPoint = this.getTokenEndPoint();
        tokenEndPoint.setClientId(client_id);
        tokenEndPoint.setClientSecret(client_secret);
        tokenEndPoint.setUsername(username);
        tokenEndPoint.setPassword(password);
    }


    /**
     * Create an instance of BelroBexApiClient with a single authentication name
     */
    private BelroBexApiClient(String authName) {
        // The explicit array selects the varargs constructor; this(authName) would select this
        // constructor again, which Java rejects.
        this(new String[]{authName});
    }

    /**
     * Creates the default JSON, Adapter and Request Builders for Retrofit
     */
    private void createDefaultAdapter() {
        json = new JSON();
        okBuilder = new OkHttpClient.Builder();
        final LoggingInterceptor.Builder builder = new LoggingInterceptor.Builder();
        builder.loggable(false);
        builder.setLevel(Level.BASIC);
        builder.log(4);
        builder.request("Request");
        builder.response("Response");
        final LoggingInterceptor logging = builder.build();

        // Added as a network interceptor, so logging runs after the application interceptors
        // registered through addAuthorization.
        okBuilder.addNetworkInterceptor(logging);

        String baseUrl = apiBaseUrl;
        // Retrofit rejects a base URL that does not end in "/".
        if (!baseUrl.endsWith("/")){
            baseUrl += "/";
        }

        Retrofit.Builder builder2= new Retrofit.Builder();
        builder2.baseUrl(baseUrl);
        builder2.addCallAdapterFactory(new CustomCallAdapterFactory(BaseCallback.class));
        // Scalars comes before Gson: Retrofit uses the first converter that accepts a type, so
        // String and primitive bodies bypass Gson.
        builder2.addConverterFactory(ScalarsConverterFactory.create());
        builder2.addConverterFactory(GsonCustomConverterFactory.create(json.getGson()));
        adapterBuilder = builder2;
    }

    /**
     * Create an implementation of the API endpoints defined by the {@code apiClass} interface.
     *
     * @param <S> the API interface to be implemented
     * @param apiClass the API interface to be implemented
     * @return the API interface object
     */
    public <S> S createService(Class<S> apiClass) {
        // A new OkHttpClient is built on every call, so each service gets its own client, with
        // every interceptor registered so far.
        adapterBuilder.client(okBuilder.build());
        Retrofit retrofit = adapterBuilder.build();
        return retrofit.create(apiClass);
    }

    private OAuthClientRequest.TokenRequestBuilder getTokenEndPoint() {
        // Returns the first OAuth interceptor in registration order, or null when none is
        // registered.
        for (Interceptor apiAuthorization : apiAuthorizations.values()) {
            if (apiAuthorization instanceof OAuth) {
                OAuth oauth = (OAuth) apiAuthorization;
                return oauth.getTokenRequestBuilder();
            }
        }
        return null;
    }

    /**
     * Registers an authorization interceptor under the given name
     * @param authName the name of the authentication to add
     * @param apiInterceptor the authentication to add
     */
    private BelroBexApiClient addAuthorization(String authName, Interceptor apiInterceptor) {
        // Duplicate names throw rather than replace, because the earlier interceptor is already
        // attached to okBuilder.
        if (apiAuthorizations.containsKey(authName)) {
            throw new RuntimeException("auth name \"" + authName + "\" already in api authorizations");
        }
        apiAuthorizations.put(authName, apiInterceptor);
        okBuilder.addInterceptor(apiInterceptor);
        return this;
    }
}
