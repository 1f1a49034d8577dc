// Stands in for Realm Java, whose native library cannot load here (its generated proxy interface of CommonTeamListItem).
package io.realm;

import com.zenrarix.zuehlkestihlsync.model.*;

public interface com_zenrarix_zuehlkestihlsync_model_CommonTeamListItemRealmProxyInterface {
    String realmGet$id();
    RealmList realmGet$members();
    String realmGet$name();
    void realmSet$id(String value);
    void realmSet$members(RealmList value);
    void realmSet$name(String value);
}
