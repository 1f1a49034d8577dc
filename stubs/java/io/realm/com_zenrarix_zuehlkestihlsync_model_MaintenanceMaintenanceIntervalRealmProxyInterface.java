// Stands in for Realm Java, whose native library cannot load here (its generated proxy interface of MaintenanceMaintenanceInterval).
package io.realm;

import com.zenrarix.zuehlkestihlsync.model.*;
import java.util.Date;

public interface com_zenrarix_zuehlkestihlsync_model_MaintenanceMaintenanceIntervalRealmProxyInterface {
    Date realmGet$date();
    String realmGet$id();
    Long realmGet$intervalDays();
    Long realmGet$intervalRuntime();
    Boolean realmGet$isCustomInterval();
    Boolean realmGet$isExtraordinaryInterval();
    CommonListItem realmGet$machine();
    String realmGet$productId();
    String realmGet$serviceType();
    MaintenanceMaintenanceTask realmGet$task();
    byte[] realmGet$version();
    void realmSet$date(Date date);
    void realmSet$id(String id);
    void realmSet$intervalDays(Long intervalDays);
    void realmSet$intervalRuntime(Long intervalRuntime);
    void realmSet$isCustomInterval(Boolean isCustomInterval);
    void realmSet$isExtraordinaryInterval(Boolean isExtraordinaryInterval);
    void realmSet$machine(CommonListItem machine);
    void realmSet$productId(String productId);
    void realmSet$serviceType(String serviceType);
    void realmSet$task(MaintenanceMaintenanceTask task);
    void realmSet$version(byte[] version);
}
