// Stands in for Realm Java, whose native library cannot load here (its generated proxy interface of CustomerPreferredDealer).
package io.realm;

import com.zenrarix.zuehlkestihlsync.model.*;

public interface com_zenrarix_zuehlkestihlsync_model_CustomerPreferredDealerRealmProxyInterface {
    DealerDealerDirectoryListItem realmGet$dealer();
    String realmGet$id();
    Boolean realmGet$isFavorite();
    String realmGet$version();
    void realmSet$dealer(DealerDealerDirectoryListItem dealer);
    void realmSet$id(String id);
    void realmSet$isFavorite(Boolean isFavorite);
    void realmSet$version(String version);
}
