// Stands in for MSAL's (com.microsoft.identity.client 0.2.x) AuthenticationCallback: the outcome of a token request.
package com.microsoft.identity.client;

import com.microsoft.identity.client.exception.MsalException;

public interface AuthenticationCallback {
    void onSuccess(IAuthenticationResult authenticationResult);

    void onError(MsalException exception);

    void onCancel();
}
