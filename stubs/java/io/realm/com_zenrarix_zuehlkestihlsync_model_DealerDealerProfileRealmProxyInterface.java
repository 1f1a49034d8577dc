// Stands in for Realm Java, whose native library cannot load here (its generated proxy interface of DealerDealerProfile).
package io.realm;

import com.zenrarix.zuehlkestihlsync.model.*;

public interface com_zenrarix_zuehlkestihlsync_model_DealerDealerProfileRealmProxyInterface {
    CommonContactInformation realmGet$contact();
    DealerDealerDirectoryEntry realmGet$directoryEntry();
    String realmGet$id();
    AttachmentsAttachmentMetadata realmGet$profilePicture();
    String realmGet$version();
    void realmSet$contact(CommonContactInformation value);
    void realmSet$directoryEntry(DealerDealerDirectoryEntry value);
    void realmSet$id(String value);
    void realmSet$profilePicture(AttachmentsAttachmentMetadata value);
    void realmSet$version(String value);
}
