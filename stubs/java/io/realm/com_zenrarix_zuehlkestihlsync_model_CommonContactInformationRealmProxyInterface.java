// Stands in for Realm Java, whose native library cannot load here (its generated proxy interface of CommonContactInformation).
package io.realm;

import com.zenrarix.zuehlkestihlsync.model.*;

public interface com_zenrarix_zuehlkestihlsync_model_CommonContactInformationRealmProxyInterface {
    CommonAddress realmGet$address();
    String realmGet$classifier();
    String realmGet$email();
    String realmGet$fax();
    String realmGet$firstName();
    String realmGet$id();
    String realmGet$lastName();
    String realmGet$mobile();
    String realmGet$phone();
    String realmGet$remarks();
    String realmGet$salutation();
    String realmGet$version();
    String realmGet$website();
    void realmSet$address(CommonAddress address);
    void realmSet$classifier(String value);
    void realmSet$email(String value);
    void realmSet$fax(String value);
    void realmSet$firstName(String value);
    void realmSet$id(String value);
    void realmSet$lastName(String value);
    void realmSet$mobile(String value);
    void realmSet$phone(String value);
    void realmSet$remarks(String value);
    void realmSet$salutation(String value);
    void realmSet$version(String value);
    void realmSet$website(String value);
}
