// Stands in for Realm Java, whose native library cannot load here (its generated proxy interface of UserUserProfile).
package io.realm;

import com.zenrarix.zuehlkestihlsync.model.*;

public interface com_zenrarix_zuehlkestihlsync_model_UserUserProfileRealmProxyInterface {
    RealmList<String> realmGet$claims();
    CommonContactInformation realmGet$contactInformation();
    String realmGet$id();
    Boolean realmGet$isAccountOwner();
    Boolean realmGet$isDeleted();
    Boolean realmGet$isNewUser();
    String realmGet$language();
    AttachmentsAttachmentMetadata realmGet$profilePicture();
    RealmList<Tag> realmGet$tags();
    CommonTeamListItem realmGet$team();
    String realmGet$timeZone();
    String realmGet$userName();
    String realmGet$version();
    void realmSet$claims(RealmList<String> value);
    void realmSet$contactInformation(CommonContactInformation value);
    void realmSet$id(String value);
    void realmSet$isAccountOwner(Boolean value);
    void realmSet$isDeleted(Boolean value);
    void realmSet$isNewUser(Boolean value);
    void realmSet$language(String value);
    void realmSet$profilePicture(AttachmentsAttachmentMetadata value);
    void realmSet$tags(RealmList<Tag> value);
    void realmSet$team(CommonTeamListItem value);
    void realmSet$timeZone(String value);
    void realmSet$userName(String value);
    void realmSet$version(String value);
}
