// Stands in for MSAL's (com.microsoft.identity.client 0.2.x) AuthenticationResult: the token answer of the sign-in service.
package com.microsoft.identity.client;

import java.util.Date;

/**
 * Returns the token, expiry and account given to its package-private constructor, unchanged.
 */
public final class AuthenticationResult implements IAuthenticationResult {
    private final String accessToken;
    private final Date expiresOn;
    private final IAccount account;

    AuthenticationResult(String accessToken, Date expiresOn, IAccount account) {
        this.accessToken = accessToken;
        this.expiresOn = expiresOn;
        this.account = account;
    }

    @Override
    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public Date getExpiresOn() {
        return expiresOn;
    }

    @Override
    public IAccount getAccount() {
        return account;
    }
}
