// Stands in for MSAL's (com.microsoft.identity.client 0.2.x) IAuthenticationResult: an access token with its expiry and account.
package com.microsoft.identity.client;

import java.util.Date;

public interface IAuthenticationResult {
    String getAccessToken();

    Date getExpiresOn();

    IAccount getAccount();
}
