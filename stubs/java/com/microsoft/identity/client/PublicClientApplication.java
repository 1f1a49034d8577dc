// Stands in for MSAL's (com.microsoft.identity.client 0.2.x) PublicClientApplication: sign-in, silent token
// refresh, the account cache and sign-out. Tokens come from the token service named by the setting
// "msal.token.url" (the Connect replacement server's /oauth2/token); the interactive sign-in enters the
// account given by the settings "msal.user" and "msal.password" instead of showing the service's web page
// (no account given: the user cancelled). Refresh tokens are cached in the app's shared preferences.
package com.microsoft.identity.client;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.microsoft.identity.client.exception.MsalClientException;
import com.microsoft.identity.client.exception.MsalException;
import com.microsoft.identity.client.exception.MsalServiceException;
import com.microsoft.identity.client.exception.MsalUiRequiredException;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The cache keeps only one refresh token per username. Each silent request therefore goes to the
 * token service, whereas MSAL first returns a cached access token that has not yet expired.
 */
public class PublicClientApplication {

    public interface AccountsLoadedListener {
        void onAccountsLoaded(List<IAccount> accounts);
    }

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "msal-stand-in");
        thread.setDaemon(true);
        return thread;
    });

    private final String clientId;
    private final String authority;
    private final SharedPreferences cache;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public PublicClientApplication(Context context, String clientId, String authority) {
        this.clientId = clientId;
        this.authority = authority;
        this.cache = context.getApplicationContext().getSharedPreferences("msal_token_cache", Context.MODE_PRIVATE);
    }

    public void getAccounts(final AccountsLoadedListener listener) {
        final List<IAccount> accounts = new ArrayList<>();
        for (String userName : cache.getAll().keySet()) {
            accounts.add(new Account(userName));
        }
        mainHandler.post(() -> listener.onAccountsLoaded(accounts));
    }

    public void acquireToken(Activity activity, String[] scopes, final AuthenticationCallback callback) {
        final String user = System.getProperty("msal.user");
        final String password = System.getProperty("msal.password");
        if (user == null || password == null) {
            mainHandler.post(callback::onCancel);
            return;
        }
        requestToken("grant_type=password&username=" + encode(user) + "&password=" + encode(password), scopes, false, callback);
    }

    public void acquireTokenSilentAsync(String[] scopes, IAccount account, final AuthenticationCallback callback) {
        String refreshToken = cache.getString(account.getUsername(), null);
        if (refreshToken == null) {
            mainHandler.post(() -> callback.onError(new MsalUiRequiredException("no_tokens_found", "No cached token for " + account.getUsername())));
            return;
        }
        requestToken("grant_type=refresh_token&refresh_token=" + encode(refreshToken), scopes, true, callback);
    }

    /** The interactive request completes without a browser step, so there is no redirect to finish. */
    public void handleInteractiveRequestRedirect(int requestCode, int resultCode, Intent data) {
    }

    public boolean removeAccount(IAccount account) {
        if (account == null || !cache.contains(account.getUsername())) {
            return false;
        }
        cache.edit().remove(account.getUsername()).apply();
        return true;
    }

    private void requestToken(final String grant, final String[] scopes, final boolean silent, final AuthenticationCallback callback) {
        final String tokenUrl = System.getProperty("msal.token.url");
        EXECUTOR.execute(() -> {
            try {
                if (tokenUrl == null) {
                    throw new MsalClientException("io_error", "Sign-in service " + authority + " is not reachable");
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(tokenUrl).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                String body = grant + "&client_id=" + encode(clientId) + "&scope=" + encode(String.join(" ", scopes));
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
                int status = connection.getResponseCode();
                String text = read(status < 400 ? connection.getInputStream() : connection.getErrorStream());
                if (status != 200) {
                    String error = text.startsWith("invalid_grant") ? "invalid_grant" : text;
                    // Any non-200 answer to a silent request becomes MsalUiRequiredException here,
                    // a 500 as much as an invalid_grant. MSAL raises that exception only when the
                    // user must sign in again and reports other service errors as
                    // MsalServiceException.
                    throw silent ? new MsalUiRequiredException(error, text) : new MsalServiceException(error, text);
                }
                JSONObject json = new JSONObject(text);
                String userName = json.getString("username");
                cache.edit().putString(userName, json.getString("refresh_token")).apply();
                final AuthenticationResult result = new AuthenticationResult(json.getString("access_token"),
                        new Date(System.currentTimeMillis() + json.getLong("expires_in") * 1000L), new Account(userName));
                mainHandler.post(() -> callback.onSuccess(result));
            } catch (final MsalException e) {
                mainHandler.post(() -> callback.onError(e));
            } catch (final Exception e) {
                mainHandler.post(() -> callback.onError(new MsalClientException("io_error", String.valueOf(e))));
            }
        });
    }

    private static String read(InputStream in) throws java.io.IOException {
        if (in == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        in.close();
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final class Account implements IAccount {
        private final String userName;

        Account(String userName) {
            this.userName = userName;
        }

        @Override
        public String getUsername() {
            return userName;
        }
    }
}
