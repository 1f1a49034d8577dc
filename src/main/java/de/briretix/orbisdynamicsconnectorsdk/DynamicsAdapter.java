/*
 * Gives app code cached, callback-based access to a Dynamics-style backend through Retrofit:
 * knowledge-base articles and types, app settings, incident form and salutation list, plus
 * incident creation. Each getter serves its in-memory copy while it is non-empty and under 24
 * hours old, otherwise enqueues an asynchronous call, stores the body with a timestamp and hands
 * it to the result callback. Bad statuses and transport failures go to the error callback instead.
 * The constructor must run first: it builds the Retrofit client with this object as its OkHttp
 * interceptor, which adds language, subscription-key and bearer-token headers to every request.
 */
package de.briretix.orbisdynamicsconnectorsdk;

import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import de.briretix.orbisdynamicsconnectorsdk.model.AppSettingsModel;
import de.briretix.orbisdynamicsconnectorsdk.model.ArticleFormModel;
import de.briretix.orbisdynamicsconnectorsdk.model.IncidentFormModel;
import de.briretix.orbisdynamicsconnectorsdk.model.IncidentModel;
import de.briretix.orbisdynamicsconnectorsdk.model.KBArticleModel;
import de.briretix.orbisdynamicsconnectorsdk.model.KBArticleResultModel;
import de.briretix.orbisdynamicsconnectorsdk.model.ListboxItem;
import de.briretix.orbisdynamicsconnectorsdk.model.Result;
import de.briretix.orbisdynamicsconnectorsdk.model.TokenModel;
import de.briretix.orbisdynamicsconnectorsdk.model.UserModel;
import de.briretix.orbisdynamicsconnectorsdk.net.DynamicsService;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings("WeakerAccess")
public final class DynamicsAdapter implements Interceptor {

    /**
     * Each cached value has its own timestamp in epoch milliseconds; a timestamp of 0 is always
     * older than the limit, so every cache starts out stale.
     */
    private long incidentFormModelCacheDate;
    private IncidentFormModel cachedIncidentFormModel;
    private long articleCacheDate;
    private List<KBArticleModel> cachedArticles;
    private long salutationCacheDate;
    private List<ListboxItem> cachedSalutions;
    private long articleTypesCacheDate;
    private ArticleFormModel cachedArticleTypes;
    private long appsettingsCacheDate;
    private List<AppSettingsModel> cachedAppSettings;
    /**
     * 24 hours is 86,400,000 ms, the age after which a cached value is fetched again.
     */
    private static long MAX_CACHE_TIME = TimeUnit.HOURS.toMillis(24);
    /**
     * Set once in the constructor; every getter creates its DynamicsService proxy from it, so all
     * calls share one client and its interceptor.
     */
    private Retrofit retrofit;

    /**
     * A list counts as valid only if it is non-null, non-empty and younger than MAX_CACHE_TIME, so
     * a fetched empty list causes a new request on every call.
     */
    private boolean isCacheValid(List list, long lastChecked) {

        return list != null && list.size() > 0 && System.currentTimeMillis() - lastChecked < MAX_CACHE_TIME;

    }
    /**
     * Same age rule for single objects, where only null counts as missing.
     */
    private boolean isCacheValid(Object obj, long lastChecked) {

        return obj != null && System.currentTimeMillis() - lastChecked < MAX_CACHE_TIME;

    }

    /**
     * Result and error callbacks run from Retrofit's response handling, not on the caller's stack,
     * except on a cache hit, where the result callback runs before this method returns.
     */
    public void getAppSettings(final Result<List<AppSettingsModel>> resultcallback, final Result<? super Throwable> errorcallback){

        if (!isCacheValid(cachedAppSettings, appsettingsCacheDate)) {
            DynamicsService dynamicsService = retrofit.create(DynamicsService.class);
            Call<List<AppSettingsModel>> call = dynamicsService.getAppSettings(appArea);
            call.enqueue(new Callback<List<AppSettingsModel>>() {
                @Override
                public void onResponse(Call<List<AppSettingsModel>> call, Response<List<AppSettingsModel>> response) {

                    // isSuccessful alone accepts any 2xx; the extra check rejects everything but
                    // 200, so a 204 also ends up here as an error.
                    if(!response.isSuccessful() || response.code() != HttpURLConnection.HTTP_OK){
                        errorcallback.onResult(new IOException("Invalid server response"));
                        return;
                    }

                    // With a null body the callback receives null and the cache and timestamp are
                    // left unchanged, so the next call fetches again.
                    List<AppSettingsModel> appSettings = null;
                    if(response.body() != null){
                        appSettings = response.body();
                        cachedAppSettings = appSettings;
                        appsettingsCacheDate = System.currentTimeMillis();
                    }
                    resultcallback.onResult(appSettings);
                }

                @Override
                public void onFailure(Call<List<AppSettingsModel>> call, Throwable t) {
                    handleExcxeption(errorcallback, t);
                }
            });
        }
        else
        {
            resultcallback.onResult(cachedAppSettings);
        }
    }

    /**
     * The request sends no app area, unlike the article, settings and incident-form calls.
     */
    public void getKBArticleTypes(final Result<ArticleFormModel> resultcallback, final Result<? super Throwable> errorcallback){

        if (!isCacheValid(cachedArticleTypes, articleTypesCacheDate)) {
            DynamicsService dynamicsService = retrofit.create(DynamicsService.class);
            Call<ArticleFormModel> call = dynamicsService.getKBArticleTypes();
            call.enqueue(new Callback<ArticleFormModel>() {
                @Override
                public void onResponse(Call<ArticleFormModel> call, Response<ArticleFormModel> response) {

                    if(!response.isSuccessful() || response.code() != HttpURLConnection.HTTP_OK){
                        errorcallback.onResult(new IOException("Invalid server response"));
                        return;
                    }

                    ArticleFormModel articleFormModel = null;
                    if(response.body() != null){
                        articleFormModel = response.body();
                        cachedArticleTypes = articleFormModel;
                        articleTypesCacheDate = System.currentTimeMillis();
                    }
                    resultcallback.onResult(articleFormModel);
                }

                @Override
                public void onFailure(Call<ArticleFormModel> call, Throwable t) {
                    handleExcxeption(errorcallback, t);
                }
            });
        }
        else
        {
            resultcallback.onResult(cachedArticleTypes);
        }
    }

    public void getKBArticles(final Result<List<KBArticleModel>> resultcallback, final Result<? super Throwable> errorcallback){

        if (!isCacheValid(cachedArticles, articleCacheDate)) {
            DynamicsService dynamicsService = retrofit.create(DynamicsService.class);
            // The server wraps the articles in a KBArticleResultModel; only its result list is
            // cached and returned.
            Call<KBArticleResultModel> call = dynamicsService.getKBArticles(appArea);
            call.enqueue(new Callback<KBArticleResultModel>() {
                @Override
                public void onResponse(Call<KBArticleResultModel> call, Response<KBArticleResultModel> response) {

                    if(!response.isSuccessful() || response.code() != HttpURLConnection.HTTP_OK){
                        errorcallback.onResult(new IOException("Invalid server response"));
                        return;
                    }

                    List<KBArticleModel> articleFormModel = null;
                    // The stored list may still be null or empty, and both make isCacheValid
                    // report the cache as stale on the next call.
                    if(response != null && response.body() != null){
                        articleFormModel = response.body().result;
                        cachedArticles = articleFormModel;
                        articleCacheDate = System.currentTimeMillis();
                    }
                    resultcallback.onResult(articleFormModel);
                }

                @Override
                public void onFailure(Call<KBArticleResultModel> call, Throwable t) {
                    handleExcxeption(errorcallback, t);
                }
            });
        }
        else
        {
            resultcallback.onResult(cachedArticles);
        }
    }

    /**
     * The incident form is cached per adapter, so a change on the server shows up only after 24
     * hours or in a new adapter.
     */
    public void getIncidentForm(final Result<IncidentFormModel> resultCallBack, final Result<? super Throwable> errroCallback) {

        if (!isCacheValid(cachedIncidentFormModel, incidentFormModelCacheDate)) {
            DynamicsService dynamicsService = retrofit.create(DynamicsService.class);

            Call<IncidentFormModel> call = dynamicsService.getIncidentFormModel(appArea);

            call.enqueue(new Callback<IncidentFormModel>() {
                @Override
                public void onResponse(Call<IncidentFormModel> call, Response<IncidentFormModel> response) {

                    if(!response.isSuccessful() || response.code() != HttpURLConnection.HTTP_OK){
                        errroCallback.onResult(new IOException("Invalid server response"));
                        return;
                    }

                    // The body is cached even when null; a null cache then counts as stale and the
                    // next call fetches again.
                    IncidentFormModel incidentFormModel = response.body();
                    cachedIncidentFormModel = incidentFormModel;
                    incidentFormModelCacheDate = System.currentTimeMillis();

                    resultCallBack.onResult(incidentFormModel);

                }

                @Override
                public void onFailure(Call<IncidentFormModel> call, Throwable t) {
                    handleExcxeption(errroCallback, t);
                }
            });
        }
        else
        {
            resultCallBack.onResult(cachedIncidentFormModel);
        }
    }

    public void getSalutationItems(final Result<List<ListboxItem>> resultCallBack, final Result<? super Throwable> errroCallback) {

        if (!isCacheValid(cachedSalutions, salutationCacheDate)) {
            DynamicsService dynamicsService = retrofit.create(DynamicsService.class);

            Call<List<ListboxItem>> call = dynamicsService.getSalutationItems();

            call.enqueue(new Callback<List<ListboxItem>>() {
                @Override
                public void onResponse(Call<List<ListboxItem>> call, Response<List<ListboxItem>> response) {

                    if(!response.isSuccessful() || response.code() != HttpURLConnection.HTTP_OK){
                        errroCallback.onResult(new IOException("Invalid server response"));
                        return;
                    }

                    // Stored without a null check; a null or empty list is treated as stale by
                    // isCacheValid.
                    List<ListboxItem> listboxItems = response.body();

                    cachedSalutions = listboxItems;
                    salutationCacheDate = System.currentTimeMillis();

                    resultCallBack.onResult(listboxItems);
                }

                @Override
                public void onFailure(Call<List<ListboxItem>> call, Throwable t) {
                    handleExcxeption(errroCallback, t);
                }
            });
        }
        else
        {
            resultCallBack.onResult(cachedSalutions);
        }
    }

    /**
     * Used for transport failures; without an error callback the throwable is only printed and the
     * result callback is never called.
     */
    private void handleExcxeption(Result<? super Throwable> errorcallback, Throwable t) {
        if(errorcallback != null)
            errorcallback.onResult(t);
        else
            t.printStackTrace();
    }

    /**
     * Fills device and app fields into the caller's incidentModel, overwriting any values it
     * already had, then posts it asynchronously.
     */
    public void createIncident(IncidentModel incidentModel, final Result<String> resultcallback, final Result<? super Throwable> errorcallback){

        incidentModel.SerialNumber = serialNumber;
        incidentModel.RadioModule = radioModule;
        incidentModel.Email = userModel.Name;
        incidentModel.ResponsibleDealer = responsibleDealer;
        incidentModel.AppVersion = appVersion;
        // Build.MODEL and Build.VERSION.RELEASE describe the device running the app, not the
        // product named by serialNumber.
        incidentModel.Device = Build.MODEL;
        incidentModel.OperatingSystem = "Android";
        incidentModel.OperatingSystemVersion = Build.VERSION.RELEASE;
        incidentModel.AdditionalInformation = additionalInformation;    // Additional Information that can be set besides those above steps!
        try {
            // The signature is the Base64 SHA-1 of the password followed by the description; if
            // hashing throws, Signing keeps its previous value and the incident is still sent.
            incidentModel.Signing = base64sha1(userModel.Password + incidentModel.Description);
        }
        catch (Exception ex){
        }

        DynamicsService dynamicsService = retrofit.create(DynamicsService.class);

        Call<String> call = dynamicsService.createIncident(incidentModel);

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Unlike the getters, any 2xx status is accepted, and the body string may be null.
                if(!response.isSuccessful()){
                    handleExcxeption(errorcallback, new IOException("Invalid server response"));
                    return;
                }
                resultcallback.onResult(response.body());
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                handleExcxeption(errorcallback, t);
            }
        });
    }

    /**
     * Fetched lazily by intercept under the adapter's lock and then reused; no method of this
     * class resets it, so one token serves the adapter's whole lifetime.
     */
    private TokenModel AccessToken = null;

    private UserModel userModel = null;

    private String locale;

    /**
     * appArea is passed to the settings, article and incident-form requests; the other fields are
     * copied into every incident.
     */
    private String appArea;
    private String serialNumber;
    private String radioModule;
    private String appVersion;
    private String responsibleDealer;
    private String ocpApimSubscriptionKey;
    private HashMap<String, Object> additionalInformation;

    /**
     * All settings arrive here and are kept for the adapter's lifetime.
     */
    public DynamicsAdapter(String baseUrl, String username, String ocpApimSubscriptionKey, String appArea, Locale locale, String password, String serialNumber, String radioModule, String appVersion, String responsibleDealer, HashMap<String, Object> additionalInformation) {

        // Builds a language tag from the Locale, e.g. Locale.GERMANY gives "de-DE"; a Locale
        // without a country gives "de-".
        this.locale = String.format("%s-%s", locale.getLanguage(), locale.getCountry());

        this.appArea = appArea;
        this.serialNumber = serialNumber;
        this.radioModule = radioModule;
        this.appVersion = appVersion;
        this.responsibleDealer = responsibleDealer;
        this.ocpApimSubscriptionKey = ocpApimSubscriptionKey;
        this.additionalInformation = additionalInformation;

        userModel = new UserModel(password, username);

        OkHttpClient.Builder customClient = new OkHttpClient.Builder();
        // Registering this object means every request, including the token request, passes through
        // intercept.
        customClient.addInterceptor(this);
        customClient.connectTimeout(1, TimeUnit.MINUTES);
        customClient.readTimeout(30, TimeUnit.SECONDS);
        customClient.writeTimeout(30, TimeUnit.SECONDS);
        OkHttpClient client =  customClient.build();

        GsonBuilder gsonBuilder = new GsonBuilder();
        // Gson uses this pattern to read and write Date fields, without a time-zone part.
        gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Gson gson = gsonBuilder.create();

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(baseUrl);
        builder.client(client);
        builder.addConverterFactory(GsonConverterFactory.create(gson));

        retrofit = builder.build();
    }

    /**
     * Runs on OkHttp's calling thread for each request, so the blocking token fetch below does not
     * hold up the caller's thread for enqueued calls.
     */
    @Override public okhttp3.Response intercept(Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();

        // Requests marked with the "Auth" header get a bearer token, fetched once on first use
        if(chain.request().headers().get("Auth") != null){
            // The "Auth" marker is removed before sending, so the server only sees the
            // Authorization header.
            requestBuilder.removeHeader("Auth");
            // Locking on the adapter makes concurrent first requests wait for a single token fetch
            // instead of each starting its own.
            synchronized (this) {
            if(AccessToken == null){

                // Synchronous execute is needed because intercept must return the final response;
                // a failed or empty token reply aborts the original request with an IOException.
                retrofit2.Response<TokenModel> response = retrofit.create(DynamicsService.class).getToken(userModel).execute();

                if(!response.isSuccessful() || response.body() == null)
                    throw new IOException("Could not authenticate");

                AccessToken = response.body();
            }
                // Once a token exists, every marked request gets the same bearer value.
                requestBuilder.header("Authorization", "Bearer " + AccessToken.Token);
            }
        }

        // Sent on every request so the server can return texts in the user's language.
        requestBuilder.header("Accept-Language", locale);

        // An empty or null key leaves the header out entirely.
        if(!TextUtils.isEmpty(ocpApimSubscriptionKey))
            requestBuilder.header("Ocp-Apim-Subscription-Key", ocpApimSubscriptionKey);

        return chain.proceed(requestBuilder.build());
    }

    /**
     * SHA-1 yields 20 bytes, which Base64 turns into 28 characters.
     */
    private String base64sha1(String data) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        MessageDigest md = MessageDigest.getInstance("SHA-1");
        byte[] dataBytes = data.getBytes("UTF-8");
        md.update(dataBytes, 0, dataBytes.length);
        // Flag 0 is Base64.DEFAULT, which appends a line break, so the returned string ends with a
        // newline.
        return android.util.Base64.encodeToString(md.digest(), 0);
    }

}
