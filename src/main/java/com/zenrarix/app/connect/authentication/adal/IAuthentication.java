/*
 * Contract for an authentication component built on the MSAL AuthenticationResult type. It is set
 * up through init with an OnConnectLoginCallback, starts login from an Activity, and takes
 * Activity results through onActivityResult. It hands out tokens either silently or not, and keeps
 * a set of login-state listeners.
 */
package com.zenrarix.app.connect.authentication.adal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.microsoft.identity.client.AuthenticationResult;

public interface IAuthentication {
    AuthenticationResult getToken(boolean acquireSilently);

    boolean isInitialized();

    void performLoginProcess(Activity activity);

    void performLogout();

    void onRegistrationFinished();

    void invalidateToken();

    void resetApplication(Context context);

    void init(OnConnectLoginCallback callbacks);

    void addOnLoginStateChangeListener(OnLoginStateChangeListener listener);

    void removeOnLoginStateChangeListener(OnLoginStateChangeListener listener);

    void onLoginStateChanged();

    boolean isLoggedIn();

    boolean isTokenExpired();

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
