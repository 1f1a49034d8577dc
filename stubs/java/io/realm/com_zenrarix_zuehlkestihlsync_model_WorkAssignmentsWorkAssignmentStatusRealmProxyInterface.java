// Stands in for Realm Java, whose native library cannot load here (its generated proxy interface of WorkAssignmentsWorkAssignmentStatus).
package io.realm;

import com.zenrarix.zuehlkestihlsync.model.*;

public interface com_zenrarix_zuehlkestihlsync_model_WorkAssignmentsWorkAssignmentStatusRealmProxyInterface {
    String realmGet$executionTime();
    RealmList<WorkAssignmentsMachineRuntime> realmGet$runtimes();
    String realmGet$status();
    void realmSet$executionTime(String value);
    void realmSet$runtimes(RealmList<WorkAssignmentsMachineRuntime> value);
    void realmSet$status(String value);
}
