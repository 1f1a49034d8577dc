// Stands in for MSAL's (com.microsoft.identity.client 0.2.x) MsalServiceException: an error answer of the sign-in service.
package com.microsoft.identity.client.exception;

public class MsalServiceException extends MsalException {
    public MsalServiceException(String errorCode, String message) {
        super(errorCode, message);
    }
}
