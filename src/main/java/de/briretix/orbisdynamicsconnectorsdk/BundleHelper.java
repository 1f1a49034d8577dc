/*
 * Carries a fixed set of connector settings through an Android Bundle. The static toBundle writes
 * each argument under its own string key, and an instance wraps a received Bundle and reads the
 * same keys back. The key strings must match on both sides, because a mismatch makes the getter
 * return null. A null wrapped Bundle makes every getter return null instead of throwing.
 */
package de.briretix.orbisdynamicsconnectorsdk;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Locale;

@SuppressWarnings("ConstantConditions")
public class BundleHelper {


    /**
     * locale must not be null, because its language and country are read right away. Null strings
     * are stored as null values and come back as null.
     */
    public static Bundle toBundle(String baseUrl,
                                  String token,
                                  String ocpApimSubscriptionKey,
                                  String appArea,
                                  Locale locale,
                                  String userEmail,
                                  String serialNumber,
                                  String radioModule,
                                  String appVersion,
                                  String responsibleDeal,
                                  HashMap<String, Object> additionalInformation) {
        Bundle bundle = new Bundle();
        bundle.putString("baseurl", baseUrl);
        bundle.putString("token", token);
        bundle.putString("ocpApimSubscriptionKey", ocpApimSubscriptionKey);
        bundle.putString("app_area", appArea);
        // A Locale is split into language and country strings, and getLocale rebuilds it from
        // these two keys.
        bundle.putString("locale_lang", locale.getLanguage());
        bundle.putString("locale_country", locale.getCountry());
        bundle.putString("useremail", userEmail);
        bundle.putString("app_version", appVersion);
        bundle.putString("serialnumber", serialNumber);
        bundle.putString("radiomodule", radioModule);
        bundle.putString("responsible_dealer", responsibleDeal);
        // The whole map is stored as one Serializable value under a single key, and
        // getAdditionalInformation casts it back.
        bundle.putSerializable("additional_information", additionalInformation);
        return bundle;
    }

    /**
     * May be null, which is why every getter checks it before reading.
     */
    private Bundle bundle;

    public BundleHelper(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getBaseUrl() {
        return (bundle != null) ? bundle.getString("baseurl") : null;
    }

    public String getToken() {
        return (bundle != null) ? bundle.getString("token") : null;
    }

    public String getOcpApimSubscriptionKey() {
        return (bundle != null) ? bundle.getString("ocpApimSubscriptionKey") : null;
    }

    public String getAppArea() {
        return (bundle != null) ? bundle.getString("app_area") : null;
    }

    /**
     * If the wrapped Bundle lacks locale_lang or locale_country, getString yields null and the
     * Locale constructor throws NullPointerException.
     */
    public Locale getLocale() {
        return (bundle != null) ? new Locale(
                bundle.getString("locale_lang"),
                bundle.getString("locale_country")
        ) : null;
    }

    public String getUserEmail() {
        return (bundle != null) ? bundle.getString("useremail") : null;
    }


    public String getAppVersion() {
        return (bundle != null) ? bundle.getString("app_version") : null;
    }

    public String getSerialNumber() {
        return (bundle != null) ? bundle.getString("serialnumber") : null;
    }

    public String getRadioModule() {
        return (bundle != null) ? bundle.getString("radiomodule") : null;
    }

    public String getResponsibleDealer() {
        return (bundle != null) ? bundle.getString("responsible_dealer") : null;
    }

    public HashMap<String, Object> getAdditionalInformation() {
        // Unchecked cast: a value of another type stored under this key makes this throw
        // ClassCastException, and a missing key returns null.
        return (bundle != null) ? (HashMap<String, Object>) bundle.getSerializable("additional_information") : null;
    }

}
