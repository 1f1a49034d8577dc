// Stands in for Realm Java, whose native library cannot load here (its generated proxy interface of WorkAssignmentsMachineAssignment).
package io.realm;

import com.zenrarix.zuehlkestihlsync.model.*;

public interface com_zenrarix_zuehlkestihlsync_model_WorkAssignmentsMachineAssignmentRealmProxyInterface {
    Boolean realmGet$connectedAtFinish();
    Boolean realmGet$connectedAtStart();
    String realmGet$id();
    Boolean realmGet$isActive();
    MachinesMachineListItem realmGet$machine();
    Long realmGet$runtimeAtFinish();
    Long realmGet$runtimeAtStart();
    String realmGet$version();
    void realmSet$connectedAtFinish(Boolean value);
    void realmSet$connectedAtStart(Boolean value);
    void realmSet$id(String value);
    void realmSet$isActive(Boolean value);
    void realmSet$machine(MachinesMachineListItem value);
    void realmSet$runtimeAtFinish(Long value);
    void realmSet$runtimeAtStart(Long value);
    void realmSet$version(String value);
}
