// Stands in for Realm Java, whose native library cannot load here (its generated proxy interface of CommonTenantListItem).
package io.realm;

import com.zenrarix.zuehlkestihlsync.model.*;

public interface com_zenrarix_zuehlkestihlsync_model_CommonTenantListItemRealmProxyInterface {
    CommonContactInformation realmGet$contact();
    String realmGet$id();
    String realmGet$name();
    String realmGet$tenantType();
    void realmSet$contact(CommonContactInformation value);
    void realmSet$id(String value);
    void realmSet$name(String value);
    void realmSet$tenantType(String value);
}
