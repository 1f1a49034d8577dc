// Stands in for Realm Java, whose native library cannot load here (its generated proxy interface of DealerDealerDirectoryEntry).
package io.realm;

import com.zenrarix.zuehlkestihlsync.model.*;

public interface com_zenrarix_zuehlkestihlsync_model_DealerDealerDirectoryEntryRealmProxyInterface {
    String realmGet$company();
    String realmGet$company2();
    CommonContactInformation realmGet$contactInformation();
    String realmGet$dealerNumber();
    String realmGet$id();
    CommonGeoLocation realmGet$location();
    byte[] realmGet$version();
    void realmSet$company(String company);
    void realmSet$company2(String company2);
    void realmSet$contactInformation(CommonContactInformation contactInformation);
    void realmSet$dealerNumber(String dealerNumber);
    void realmSet$id(String id);
    void realmSet$location(CommonGeoLocation location);
    void realmSet$version(byte[] version);
}
