// Stands in for Realm Java, whose native library cannot load here (its generated proxy interface of MachinesRecentMachineData).
package io.realm;

import com.zenrarix.zuehlkestihlsync.model.*;
import java.util.Date;

public interface com_zenrarix_zuehlkestihlsync_model_MachinesRecentMachineDataRealmProxyInterface {
    Integer realmGet$batteryPackLedState();
    Double realmGet$batteryPackVoltage();
    CommonListItem realmGet$createdBy();
    CommonGeoLocation realmGet$lastLocation();
    Date realmGet$lastUpdate();
    Long realmGet$operatingTime();
    Long realmGet$operatingTimeToday();
    void realmSet$batteryPackLedState(Integer batteryPackLedState);
    void realmSet$batteryPackVoltage(Double batteryPackVoltage);
    void realmSet$createdBy(CommonListItem createdBy);
    void realmSet$lastLocation(CommonGeoLocation lastLocation);
    void realmSet$lastUpdate(Date lastUpdate);
    void realmSet$operatingTime(Long operatingTime);
    void realmSet$operatingTimeToday(Long operatingTimeToday);
}
