// Stands in for Realm Java, whose native library cannot load here (its generated proxy interface of CommonGeoLocation).
package io.realm;

import com.zenrarix.zuehlkestihlsync.model.*;

public interface com_zenrarix_zuehlkestihlsync_model_CommonGeoLocationRealmProxyInterface {
    Double realmGet$accuracy();
    Double realmGet$altitude();
    Double realmGet$latitude();
    Double realmGet$longitude();
    void realmSet$accuracy(Double value);
    void realmSet$altitude(Double value);
    void realmSet$latitude(Double value);
    void realmSet$longitude(Double value);
}
