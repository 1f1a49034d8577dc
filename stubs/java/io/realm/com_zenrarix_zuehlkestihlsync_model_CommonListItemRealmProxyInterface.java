// Stands in for Realm Java, whose native library cannot load here (its generated proxy interface of CommonListItem).
package io.realm;

import com.zenrarix.zuehlkestihlsync.model.*;

public interface com_zenrarix_zuehlkestihlsync_model_CommonListItemRealmProxyInterface {
    String realmGet$alias();
    String realmGet$id();
    String realmGet$name();
    String realmGet$productKind();
    void realmSet$alias(String value);
    void realmSet$id(String value);
    void realmSet$name(String value);
    void realmSet$productKind(String value);
}
