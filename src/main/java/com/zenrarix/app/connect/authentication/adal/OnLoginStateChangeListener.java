/*
 * Callback that receives whether the user is logged in whenever login state changes.
 */
package com.zenrarix.app.connect.authentication.adal;

public interface OnLoginStateChangeListener {

    void onLoginStateChange(boolean isLoggedIn);

}
