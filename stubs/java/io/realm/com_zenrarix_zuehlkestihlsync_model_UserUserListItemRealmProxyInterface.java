// Stands in for Realm Java, whose native library cannot load here (its generated proxy interface of UserUserListItem).
package io.realm;

import com.zenrarix.zuehlkestihlsync.model.*;

public interface com_zenrarix_zuehlkestihlsync_model_UserUserListItemRealmProxyInterface {
    String realmGet$id();
    Boolean realmGet$isDeleted();
    String realmGet$name();
    void realmSet$id(String value);
    void realmSet$isDeleted(Boolean value);
    void realmSet$name(String value);
}
