// Stands in for Realm Java, whose native library cannot load here (its generated proxy interface of MaintenanceMaintenanceTask).
package io.realm;

import com.zenrarix.zuehlkestihlsync.model.*;

public interface com_zenrarix_zuehlkestihlsync_model_MaintenanceMaintenanceTaskRealmProxyInterface {
    RealmList realmGet$attachments();
    String realmGet$description();
    String realmGet$id();
    String realmGet$type();
    String realmGet$version();
    void realmSet$attachments(RealmList value);
    void realmSet$description(String value);
    void realmSet$id(String value);
    void realmSet$type(String value);
    void realmSet$version(String value);
}
