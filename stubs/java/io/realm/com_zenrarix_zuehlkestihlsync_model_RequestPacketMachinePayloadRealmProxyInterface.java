// Stands in for Realm Java, whose native library cannot load here (its generated proxy interface of RequestPacketMachinePayload).
package io.realm;

import com.zenrarix.zuehlkestihlsync.model.*;
import java.util.Date;

public interface com_zenrarix_zuehlkestihlsync_model_RequestPacketMachinePayloadRealmProxyInterface {
    Integer realmGet$batteryPackLedState();
    Double realmGet$batteryPackVoltage();
    Double realmGet$batteryVoltage();
    Date realmGet$created();
    String realmGet$deviceId();
    CommonGeoLocation realmGet$geoLocation();
    String realmGet$hardwareVersion();
    String realmGet$id();
    String realmGet$machineId();
    String realmGet$model();
    Long realmGet$operatingTimeInSeconds();
    String realmGet$softwareVersion();
    Integer realmGet$temperature();
    void realmSet$batteryPackLedState(Integer value);
    void realmSet$batteryPackVoltage(Double value);
    void realmSet$batteryVoltage(Double value);
    void realmSet$created(Date value);
    void realmSet$deviceId(String value);
    void realmSet$geoLocation(CommonGeoLocation value);
    void realmSet$hardwareVersion(String value);
    void realmSet$id(String value);
    void realmSet$machineId(String value);
    void realmSet$model(String value);
    void realmSet$operatingTimeInSeconds(Long value);
    void realmSet$softwareVersion(String value);
    void realmSet$temperature(Integer value);
}
