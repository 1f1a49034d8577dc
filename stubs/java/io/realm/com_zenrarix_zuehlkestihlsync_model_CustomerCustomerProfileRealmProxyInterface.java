// Stands in for Realm Java, whose native library cannot load here (its generated proxy interface of CustomerCustomerProfile).
package io.realm;

import com.zenrarix.zuehlkestihlsync.model.*;

public interface com_zenrarix_zuehlkestihlsync_model_CustomerCustomerProfileRealmProxyInterface {
    Boolean realmGet$allowDataProcessing();
    CommonContactInformation realmGet$contact();
    String realmGet$id();
    String realmGet$language();
    /**
     * This returns a raw RealmList, whereas Realm's generated proxy interfaces give the list its
     * element type as a type argument.
     */
    RealmList realmGet$preferredDealers();
    AttachmentsAttachmentMetadata realmGet$profilePicture();
    String realmGet$tenantType();
    String realmGet$timeZone();
    String realmGet$version();
    void realmSet$allowDataProcessing(Boolean allowDataProcessing);
    void realmSet$contact(CommonContactInformation contact);
    void realmSet$id(String id);
    void realmSet$language(String language);
    void realmSet$preferredDealers(RealmList preferredDealers);
    void realmSet$profilePicture(AttachmentsAttachmentMetadata profilePicture);
    void realmSet$tenantType(String tenantType);
    void realmSet$timeZone(String timeZone);
    void realmSet$version(String version);
}
