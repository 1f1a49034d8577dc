// Stands in for Realm Java, whose native library cannot load here (its generated proxy interface of AttachmentsAttachmentMetadata).
package io.realm;

import com.zenrarix.zuehlkestihlsync.model.*;
import java.util.Date;

public interface com_zenrarix_zuehlkestihlsync_model_AttachmentsAttachmentMetadataRealmProxyInterface {
    String realmGet$classifier();
    Date realmGet$created();
    String realmGet$customReferenceId();
    CommonListItem realmGet$uploadedBy();
    String realmGet$fileUrl();
    String realmGet$id();
    String realmGet$mimeType();
    String realmGet$name();
    Long realmGet$size();
    String realmGet$version();
    void realmSet$classifier(String value);
    void realmSet$created(Date value);
    void realmSet$customReferenceId(String value);
    void realmSet$uploadedBy(CommonListItem value);
    void realmSet$fileUrl(String value);
    void realmSet$id(String value);
    void realmSet$mimeType(String value);
    void realmSet$name(String value);
    void realmSet$size(Long value);
    void realmSet$version(String value);
}
