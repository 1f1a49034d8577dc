// Stands in for Realm Java, whose native library cannot load here (its generated proxy interface of ZuehlkeIoTPlatformIoTActorCommonPacketActorTransferPacket).
package io.realm;

import com.zenrarix.zuehlkestihlsync.model.*;

public interface com_zenrarix_zuehlkestihlsync_model_ZuehlkeIoTPlatformIoTActorCommonPacketActorTransferPacketRealmProxyInterface {
    String realmGet$id();
    RealmList<RequestPacketMachinePayload> realmGet$payload();
    void realmSet$id(String value);
    void realmSet$payload(RealmList<RequestPacketMachinePayload> value);
}
