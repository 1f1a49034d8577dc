// Stands in for Realm Java, whose native library cannot load here (its generated proxy interface of WorkAssignmentsWorkAssignment).
package io.realm;

import com.zenrarix.zuehlkestihlsync.model.*;
import java.util.Date;

public interface com_zenrarix_zuehlkestihlsync_model_WorkAssignmentsWorkAssignmentRealmProxyInterface {
    CommonAddress realmGet$address();
    RealmList<WorkAssignmentsMachineAssignment> realmGet$assignedMachines();
    RealmList<UserUserListItem> realmGet$assignedUsers();
    String realmGet$assignmentType();
    RealmList<AttachmentsAttachmentMetadata> realmGet$attachments();
    CommonListItem realmGet$client();
    String realmGet$comments();
    CommonContactInformation realmGet$contact();
    String realmGet$customLocation();
    String realmGet$customReferenceId();
    Date realmGet$finishedAt();
    CommonListItem realmGet$finishedBy();
    String realmGet$id();
    Boolean realmGet$isDeleted();
    CommonGeoLocation realmGet$location();
    Date realmGet$plannedFinish();
    Date realmGet$plannedStart();
    Date realmGet$startedAt();
    CommonListItem realmGet$startedBy();
    WorkAssignmentsWorkAssignmentStatus realmGet$status();
    String realmGet$version();
    void realmSet$address(CommonAddress value);
    void realmSet$assignedMachines(RealmList<WorkAssignmentsMachineAssignment> value);
    void realmSet$assignedUsers(RealmList<UserUserListItem> value);
    void realmSet$assignmentType(String value);
    void realmSet$attachments(RealmList<AttachmentsAttachmentMetadata> value);
    void realmSet$client(CommonListItem value);
    void realmSet$comments(String value);
    void realmSet$contact(CommonContactInformation value);
    void realmSet$customLocation(String value);
    void realmSet$customReferenceId(String value);
    void realmSet$finishedAt(Date value);
    void realmSet$finishedBy(CommonListItem value);
    void realmSet$id(String value);
    void realmSet$isDeleted(Boolean value);
    void realmSet$location(CommonGeoLocation value);
    void realmSet$plannedFinish(Date value);
    void realmSet$plannedStart(Date value);
    void realmSet$startedAt(Date value);
    void realmSet$startedBy(CommonListItem value);
    void realmSet$status(WorkAssignmentsWorkAssignmentStatus value);
    void realmSet$version(String value);
}
