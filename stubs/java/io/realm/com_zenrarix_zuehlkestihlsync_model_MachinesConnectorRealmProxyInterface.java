// Stands in for Realm Java, whose native library cannot load here (its generated proxy interface of MachinesConnector).
package io.realm;

import com.zenrarix.zuehlkestihlsync.model.*;
import java.util.Date;

public interface com_zenrarix_zuehlkestihlsync_model_MachinesConnectorRealmProxyInterface {
    String realmGet$id();
    boolean realmGet$isInReach();
    String realmGet$macAddress();
    Date realmGet$pairedAt();
    MachinesRecentConnectorData realmGet$recentConnectorData();
    String realmGet$version();
    void realmSet$id(String value);
    void realmSet$isInReach(boolean value);
    void realmSet$macAddress(String value);
    void realmSet$pairedAt(Date value);
    void realmSet$recentConnectorData(MachinesRecentConnectorData value);
    void realmSet$version(String value);
}
