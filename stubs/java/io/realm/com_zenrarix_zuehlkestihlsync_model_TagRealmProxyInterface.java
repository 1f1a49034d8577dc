// Stands in for Realm Java, whose native library cannot load here (its generated proxy interface of Tag).
package io.realm;

import com.zenrarix.zuehlkestihlsync.model.*;

public interface com_zenrarix_zuehlkestihlsync_model_TagRealmProxyInterface {
    String realmGet$color();
    String realmGet$customReferenceId();
    String realmGet$id();
    Boolean realmGet$isCustom();
    String realmGet$tagType();
    String realmGet$title();
    String realmGet$version();
    void realmSet$color(String value);
    void realmSet$customReferenceId(String value);
    void realmSet$id(String value);
    void realmSet$isCustom(Boolean value);
    void realmSet$tagType(String value);
    void realmSet$title(String value);
    void realmSet$version(String value);
}
