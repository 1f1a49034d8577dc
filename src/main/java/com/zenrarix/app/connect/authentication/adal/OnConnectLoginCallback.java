/*
 * Callbacks that an authentication component reports to for completed, new and failed logins,
 * registration and token invalidation.
 */
package com.zenrarix.app.connect.authentication.adal;

public interface OnConnectLoginCallback {
    void onConnectLoginComplete();
    void onRegistrationFinished();

    void onNewLoginComplete();

    void onConnectLoginFailed(Exception exception);

    void invalidateToken();

}
