// Stands in for Realm Java, whose native library cannot load here (its generated proxy interface of CustomerClientListItem).
package io.realm;

import com.zenrarix.zuehlkestihlsync.model.*;

public interface com_zenrarix_zuehlkestihlsync_model_CustomerClientListItemRealmProxyInterface {
    CommonContactInformation realmGet$contactInformation();
    String realmGet$id();
    String realmGet$name();
    WorkAssignmentsWorkAssignmentListItem realmGet$nextAssignment();
    void realmSet$contactInformation(CommonContactInformation contactInformation);
    void realmSet$id(String id);
    void realmSet$name(String name);
    void realmSet$nextAssignment(WorkAssignmentsWorkAssignmentListItem nextAssignment);
}
