// Stands in for Realm Java, whose native library cannot load here (its generated proxy interface of WorkAssignmentsWorkAssignmentListItem).
package io.realm;

import com.zenrarix.zuehlkestihlsync.model.*;
import java.util.Date;

public interface com_zenrarix_zuehlkestihlsync_model_WorkAssignmentsWorkAssignmentListItemRealmProxyInterface {
    CommonAddress realmGet$address();
    String realmGet$assignmentType();
    CommonListItem realmGet$client();
    String realmGet$contactName();
    String realmGet$customLocation();
    String realmGet$id();
    Boolean realmGet$isDeleted();
    CommonGeoLocation realmGet$location();
    String realmGet$name();
    Date realmGet$plannedFinish();
    Integer realmGet$plannedProducts();
    Date realmGet$plannedStart();
    WorkAssignmentsWorkAssignmentStatus realmGet$status();
    void realmSet$address(CommonAddress value);
    void realmSet$assignmentType(String value);
    void realmSet$client(CommonListItem value);
    void realmSet$contactName(String value);
    void realmSet$customLocation(String value);
    void realmSet$id(String value);
    void realmSet$isDeleted(Boolean value);
    void realmSet$location(CommonGeoLocation value);
    void realmSet$name(String value);
    void realmSet$plannedFinish(Date value);
    void realmSet$plannedProducts(Integer value);
    void realmSet$plannedStart(Date value);
    void realmSet$status(WorkAssignmentsWorkAssignmentStatus value);
}
