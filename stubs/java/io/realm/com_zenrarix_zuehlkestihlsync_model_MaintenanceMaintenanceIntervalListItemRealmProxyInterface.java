// Stands in for Realm Java, whose native library cannot load here (its generated proxy interface of MaintenanceMaintenanceIntervalListItem).
package io.realm;

import com.zenrarix.zuehlkestihlsync.model.*;
import java.util.Date;

public interface com_zenrarix_zuehlkestihlsync_model_MaintenanceMaintenanceIntervalListItemRealmProxyInterface {
    Long realmGet$dueRuntime();
    String realmGet$id();
    boolean realmGet$isCustomInterval();
    MachinesMachineListItem realmGet$machine();
    String realmGet$name();
    Date realmGet$plannedDate();
    Long realmGet$remainingRuntime();
    String realmGet$serviceType();
    MaintenanceMaintenanceTask realmGet$task();
    void realmSet$dueRuntime(Long value);
    void realmSet$id(String value);
    void realmSet$isCustomInterval(boolean value);
    void realmSet$machine(MachinesMachineListItem value);
    void realmSet$name(String value);
    void realmSet$plannedDate(Date value);
    void realmSet$remainingRuntime(Long value);
    void realmSet$serviceType(String value);
    void realmSet$task(MaintenanceMaintenanceTask value);
}
