// Stands in for MSAL's (com.microsoft.identity.client 0.2.x) IAccount: a signed-in account in the token cache.
package com.microsoft.identity.client;

public interface IAccount {
    String getUsername();
}
