// Stands in for Realm Java, whose native library cannot load here (its generated proxy interface of UserUserLoginInfo).
package io.realm;

import com.zenrarix.zuehlkestihlsync.model.*;

public interface com_zenrarix_zuehlkestihlsync_model_UserUserLoginInfoRealmProxyInterface {
    RealmList<String> realmGet$effectiveClaims();
    RealmList<String> realmGet$effectiveModules();
    String realmGet$firstName();
    Boolean realmGet$isAccountOwner();
    Boolean realmGet$isNewUser();
    String realmGet$language();
    String realmGet$lastName();
    AttachmentsAttachmentMetadata realmGet$profilePicture();
    CommonTenantListItem realmGet$tenant();
    String realmGet$userId();
    String realmGet$userName();
    void realmSet$effectiveClaims(RealmList<String> value);
    void realmSet$effectiveModules(RealmList<String> value);
    void realmSet$firstName(String value);
    void realmSet$isAccountOwner(Boolean value);
    void realmSet$isNewUser(Boolean value);
    void realmSet$language(String value);
    void realmSet$lastName(String value);
    void realmSet$profilePicture(AttachmentsAttachmentMetadata value);
    void realmSet$tenant(CommonTenantListItem value);
    void realmSet$userId(String value);
    void realmSet$userName(String value);
}
