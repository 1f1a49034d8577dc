/*
 * Holds the authentication settings for one environment at a time in mutable static fields:
 * authority URL, client id and scopes. setUrls picks them by environment type, and the static
 * initializer applies the SERIE settings when the class loads. setUrls stores the type before
 * building any URL, because getPolicy reads that static field to choose the policy name appended
 * to the authority path. Every reader of CLIENT_ID, AUTHORITY_URL and SCOPES sees whatever the
 * latest setUrls call assigned.
 */
package com.zenrarix.app.connect.authentication.adal;

@SuppressWarnings("HardCodedStringLiteral")
public class AuthConstants {
    public enum Type {
        DEV,
        STAGE,
        PRE_PROD,
        PROD,
        SERIE,
        SERIE_PRE_PROD,
        SERIE_STAGE,
        SERIE_DEV,
        SERIE_DEV_NEXT,
        SERIE_STAGE_NEXT,
        SERIE_PRE_PROD_NEXT
    }


    /**
     * Current environment; setUrls overwrites it, and a DEV request is stored as PRE_PROD.
     */
    public static Type type = Type.SERIE;

    public static String CLIENT_ID;

    //authority
    public static String AUTHORITY_URL;

    static {
        // Runs at class load. SCOPES is declared further down without an initializer, so the array
        // assigned here is not reset when its declaration is reached.
        setUrls(Type.SERIE, null);
    }

    /**
     * Assigns type first so getPolicy sees the new value, then sets all three fields from the
     * matching case. A type with no case, such as STAGE, only changes type and keeps the earlier
     * URL, id and scopes.
     */
    public static void setUrls(Type type, String policy) {
        AuthConstants.type = type;
        switch (type) {
            case DEV: case PRE_PROD:
                AUTHORITY_URL = "https://login-r.example/tenant-d.example/login";
                CLIENT_ID = "YOUR_PRE_PROD_CLIENT_ID";
                SCOPES = new String[]{"https://tenant-d.example/webapi/user_impersonation"};
                // DEV shares the PRE_PROD settings and is recorded as PRE_PROD, so readers of type
                // never see DEV after this call.
                AuthConstants.type = Type.PRE_PROD;
                break;
            case PROD:
                // With type PROD, getPolicy returns the testing policy, because only SERIE and
                // SERIE_PRE_PROD get the other one.
                AUTHORITY_URL = "https://login-r.example/tfp/tenant-p.example/" + getPolicy();
                CLIENT_ID = "YOUR_PROD_CLIENT_ID";
                SCOPES = new String[]{"https://tenant-p.example/webapi/user_impersonation"};
                break;
            case SERIE:
                AUTHORITY_URL = "https://login-r.example/tfp/tenant-r.example/" + getPolicy();
                CLIENT_ID = "YOUR_SERIE_CLIENT_ID";
                SCOPES = new String[]{
                        "https://tenant-r.example/webapi/user_impersonation",
                        "https://tenant-r.example/webapi/device_impersonation",
                };
                break;
            case SERIE_DEV:
                AUTHORITY_URL = "https://login-c.example/tfp/tenant-c.example/" + getPolicy();
                CLIENT_ID = "YOUR_SERIE_DEV_CLIENT_ID";
                SCOPES = new String[]{
                        "https://tenant-c.example/webapi/user_impersonation",
                        "https://tenant-c.example/webapi/device_impersonation",
                };
                break;
            case SERIE_DEV_NEXT:
                AUTHORITY_URL = "https://login.microsoftonline.com/tfp/tenant-c.example/" + getPolicy();
                CLIENT_ID = "YOUR_SERIE_DEV_CLIENT_ID";
                SCOPES = new String[]{
                        "https://tenant-c.example/webapi/user_impersonation",
                        "https://tenant-c.example/webapi/device_impersonation",
                };
                break;

            case SERIE_PRE_PROD:
                AUTHORITY_URL = "https://login-r.example/tfp/tenant-r.example/" + getPolicy();
                CLIENT_ID = "YOUR_SERIE_CLIENT_ID";
                SCOPES = new String[]{
                        "https://tenant-r.example/webapi/user_impersonation",
                        "https://tenant-r.example/webapi/device_impersonation",
                };
                break;
            case SERIE_STAGE:
                AUTHORITY_URL = "https://login-c.example/tfp/tenant-c.example/" + getPolicy();
                CLIENT_ID = "YOUR_SERIE_DEV_CLIENT_ID";
                SCOPES = new String[]{
                        "https://tenant-c.example/webapi/user_impersonation",
                        "https://tenant-c.example/webapi/device_impersonation",
                };
                break;
            case SERIE_STAGE_NEXT:
                AUTHORITY_URL = "https://login.microsoftonline.com/tfp/tenant-c.example/" + getPolicy();
                CLIENT_ID = "YOUR_SERIE_DEV_CLIENT_ID";
                SCOPES = new String[]{
                        "https://tenant-c.example/webapi/user_impersonation",
                        "https://tenant-c.example/webapi/device_impersonation",
                };
                break;
            case SERIE_PRE_PROD_NEXT:
                AUTHORITY_URL = "https://login.microsoftonline.com/tfp/tenant-c.example/" + getPolicy();
                CLIENT_ID = "YOUR_SERIE_DEV_CLIENT_ID";
                SCOPES = new String[]{
                        "https://tenant-c.example/webapi/user_impersonation",
                        "https://tenant-c.example/webapi/device_impersonation",
                };
                break;
        }
    }

    /**
     * Relies on type already being set. For example, after setUrls(SERIE_DEV) this returns the
     * testing policy, and after setUrls(SERIE_PRE_PROD) it returns the one without the testing
     * suffix.
     */
    static String getPolicy() {
        String policy = "B2C_1_local-account-signup-signin-mobile-android-testing";
        if(type == Type.SERIE || type == Type.SERIE_PRE_PROD){
            policy = "B2C_1_local-account-signup-signin-mobile-android";
        }
        return policy;
    }

    // App CONSTANTS
    public static String[] SCOPES;

    /**
     * Standard OAuth 2.0 error code for a rejected grant.
     */
    public static String INVALID_GRANT = "invalid_grant";
}
