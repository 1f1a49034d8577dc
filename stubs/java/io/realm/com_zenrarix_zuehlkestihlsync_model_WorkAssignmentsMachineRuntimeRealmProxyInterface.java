// Stands in for Realm Java, whose native library cannot load here (its generated proxy interface of WorkAssignmentsMachineRuntime).
package io.realm;

import com.zenrarix.zuehlkestihlsync.model.*;

public interface com_zenrarix_zuehlkestihlsync_model_WorkAssignmentsMachineRuntimeRealmProxyInterface {
    MachinesMachineListItem realmGet$machine();
    Long realmGet$runtime();
    void realmSet$machine(MachinesMachineListItem value);
    void realmSet$runtime(Long value);
}
