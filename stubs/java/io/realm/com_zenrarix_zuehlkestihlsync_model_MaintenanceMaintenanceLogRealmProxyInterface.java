// Stands in for Realm Java, whose native library cannot load here (its generated proxy interface of MaintenanceMaintenanceLog).
package io.realm;

import com.zenrarix.zuehlkestihlsync.model.*;
import java.util.Date;

public interface com_zenrarix_zuehlkestihlsync_model_MaintenanceMaintenanceLogRealmProxyInterface {
    String realmGet$comments();
    String realmGet$id();
    String realmGet$machineId();
    UserUserListItem realmGet$maintainer();
    Long realmGet$runtime();
    MaintenanceMaintenanceTask realmGet$task();
    Date realmGet$timeStamp();
    String realmGet$version();
    void realmSet$comments(String value);
    void realmSet$id(String value);
    void realmSet$machineId(String value);
    void realmSet$maintainer(UserUserListItem value);
    void realmSet$runtime(Long value);
    void realmSet$task(MaintenanceMaintenanceTask value);
    void realmSet$timeStamp(Date value);
    void realmSet$version(String value);
}
