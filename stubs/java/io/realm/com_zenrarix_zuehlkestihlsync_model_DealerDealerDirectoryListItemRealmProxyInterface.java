// Stands in for Realm Java, whose native library cannot load here (its generated proxy interface of DealerDealerDirectoryListItem).
package io.realm;

import com.zenrarix.zuehlkestihlsync.model.*;

public interface com_zenrarix_zuehlkestihlsync_model_DealerDealerDirectoryListItemRealmProxyInterface {
    CommonAddress realmGet$address();
    String realmGet$dealerNumber();
    Boolean realmGet$hasDealerTenant();
    String realmGet$id();
    CommonGeoLocation realmGet$location();
    String realmGet$name();
    void realmSet$address(CommonAddress value);
    void realmSet$dealerNumber(String value);
    void realmSet$hasDealerTenant(Boolean value);
    void realmSet$id(String value);
    void realmSet$location(CommonGeoLocation value);
    void realmSet$name(String value);
}
