// Stands in for Realm Java, whose native library cannot load here (its generated proxy interface of MachinesMachineListItem).
package io.realm;

import com.zenrarix.zuehlkestihlsync.model.*;
import java.util.Date;

public interface com_zenrarix_zuehlkestihlsync_model_MachinesMachineListItemRealmProxyInterface {
    String realmGet$alias();
    String realmGet$articleNumber();
    Date realmGet$blockedFrom();
    Date realmGet$blockedUntil();
    MachinesConnectorStatus realmGet$connectorStatus();
    String realmGet$customReferenceId();
    Boolean realmGet$dueMaintenance();
    String realmGet$id();
    Boolean realmGet$isBlocked();
    Boolean realmGet$isDeleted();
    Boolean realmGet$isRentalMachine();
    Date realmGet$lastMaintenanceDate();
    RealmList<AttachmentsAttachmentMetadata> realmGet$machinePictures();
    String realmGet$name();
    String realmGet$productKind();
    String realmGet$productStatus();
    MachinesRecentMachineData realmGet$recentData();
    String realmGet$serialNumber();
    RealmList<Tag> realmGet$tags();
    void realmSet$alias(String value);
    void realmSet$articleNumber(String value);
    void realmSet$blockedFrom(Date value);
    void realmSet$blockedUntil(Date value);
    void realmSet$connectorStatus(MachinesConnectorStatus value);
    void realmSet$customReferenceId(String value);
    void realmSet$dueMaintenance(Boolean value);
    void realmSet$id(String value);
    void realmSet$isBlocked(Boolean value);
    void realmSet$isDeleted(Boolean value);
    void realmSet$isRentalMachine(Boolean value);
    void realmSet$lastMaintenanceDate(Date value);
    void realmSet$machinePictures(RealmList<AttachmentsAttachmentMetadata> value);
    void realmSet$name(String value);
    void realmSet$productKind(String value);
    void realmSet$productStatus(String value);
    void realmSet$recentData(MachinesRecentMachineData value);
    void realmSet$serialNumber(String value);
    void realmSet$tags(RealmList<Tag> value);
}
