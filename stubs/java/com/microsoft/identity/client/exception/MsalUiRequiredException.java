// Stands in for MSAL's (com.microsoft.identity.client 0.2.x) MsalUiRequiredException: a silent request that needs an interactive sign-in.
package com.microsoft.identity.client.exception;

public class MsalUiRequiredException extends MsalException {
    public MsalUiRequiredException(String errorCode, String message) {
        super(errorCode, message);
    }
}
