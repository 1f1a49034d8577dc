// Stands in for MSAL's (com.microsoft.identity.client 0.2.x) MsalClientException: a failure on the device, e.g. io_error when the sign-in service can't be reached.
package com.microsoft.identity.client.exception;

public class MsalClientException extends MsalException {
    public MsalClientException(String errorCode, String message) {
        super(errorCode, message);
    }
}
