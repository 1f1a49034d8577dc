/*
 * Restricts a Realm schema to the transfer packet, its payload class and the geo location.
 * CommonGeoLocation also appears in ConnectModule, so each Realm file stores its own copies.
 */
package com.zenrarix.zuehlkestihlsync.modules

import com.zenrarix.zuehlkestihlsync.model.CommonGeoLocation
import com.zenrarix.zuehlkestihlsync.model.RequestPacketMachinePayload
import com.zenrarix.zuehlkestihlsync.model.ZuehlkeIoTPlatformIoTActorCommonPacketActorTransferPacket

import io.realm.annotations.RealmModule

/** The classes of connector.realm: the connector readings waiting for upload. */
@RealmModule(
    classes = [
        RequestPacketMachinePayload::class,
        ZuehlkeIoTPlatformIoTActorCommonPacketActorTransferPacket::class,
        CommonGeoLocation::class
    ]
)
class ConnectorModule
