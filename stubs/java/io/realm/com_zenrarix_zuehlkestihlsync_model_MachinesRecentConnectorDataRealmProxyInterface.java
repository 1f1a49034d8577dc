// Stands in for Realm Java, whose native library cannot load here (its generated proxy interface of MachinesRecentConnectorData).
package io.realm;

import com.zenrarix.zuehlkestihlsync.model.*;
import java.util.Date;

public interface com_zenrarix_zuehlkestihlsync_model_MachinesRecentConnectorDataRealmProxyInterface {
    CommonListItem realmGet$createdBy();
    String realmGet$firmwareVersion();
    String realmGet$hardwareVersion();
    Date realmGet$lastUpdate();
    String realmGet$model();
    Long realmGet$operatingTime();
    MachinesConnectorStatus realmGet$status();
    void realmSet$createdBy(CommonListItem createdBy);
    void realmSet$firmwareVersion(String firmwareVersion);
    void realmSet$hardwareVersion(String hardwareVersion);
    void realmSet$lastUpdate(Date lastUpdate);
    void realmSet$model(String model);
    void realmSet$operatingTime(Long operatingTime);
    void realmSet$status(MachinesConnectorStatus status);
}
