// Stands in for Realm Java, whose native library cannot load here (its generated proxy interface of CommonAddress).
package io.realm;

import com.zenrarix.zuehlkestihlsync.model.*;

public interface com_zenrarix_zuehlkestihlsync_model_CommonAddressRealmProxyInterface {
    String realmGet$city();
    String realmGet$country();
    String realmGet$state();
    String realmGet$street1();
    String realmGet$street2();
    String realmGet$zipCode();
    void realmSet$city(String value);
    void realmSet$country(String value);
    void realmSet$state(String value);
    void realmSet$street1(String value);
    void realmSet$street2(String value);
    void realmSet$zipCode(String value);
}
