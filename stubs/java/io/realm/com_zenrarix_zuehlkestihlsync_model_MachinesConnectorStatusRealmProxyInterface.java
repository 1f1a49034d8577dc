// Stands in for Realm Java, whose native library cannot load here (its generated proxy interface of MachinesConnectorStatus).
package io.realm;

import com.zenrarix.zuehlkestihlsync.model.*;

public interface com_zenrarix_zuehlkestihlsync_model_MachinesConnectorStatusRealmProxyInterface {
    String realmGet$batteryStatus();
    Double realmGet$batteryVoltage();
    void realmSet$batteryStatus(String value);
    void realmSet$batteryVoltage(Double value);
}
