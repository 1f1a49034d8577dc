/*
 * Holds one battery pack entry from a list as a serializable data class whose fields are all
 * optional and default to null, with the three dates converted through NativeDateSerializer.
 * Building an instance, including through fromJson, runs the init checks on productKind and
 * productStatus, and toJson encodes it back with the same shared json instance.
 */
package com.zenrarix.app.module.connect.data

import com.zenrarix.app.module.connect.NativeDateSerializer
import java.util.Date
import kotlinx.serialization.Serializable

@Serializable
data class BatteryPackListItem(
    val productKind: String? = null,
    val alias: String? = null,
    val articleNumber: String? = null,
    val serialNumber: String? = null,
    val recentProductData: RecentProductData? = null,
    val isBlocked: Boolean? = null,
    val isRentalMachine: Boolean? = null,
    val dueMaintenance: Boolean? = null,
    @Serializable(with = NativeDateSerializer::class)
    val lastMaintenanceDate: Date? = null,
    val connectorStatus: ConnectorStatus? = null,
    val productPictures: List<AttachmentMetadata>? = null,
    @Serializable(with = NativeDateSerializer::class)
    val blockedFrom: Date? = null,
    @Serializable(with = NativeDateSerializer::class)
    val blockedUntil: Date? = null,
    val productStatus: String? = null,
    val tags: List<Tag>? = null,
    val customReferenceId: String? = null,
    val isDeleted: Boolean? = null,
    val id: String? = null,
    val name: String? = null
) {
    /**
     * Only non-null values are checked, so a missing field passes; productStatus "readyForUse",
     * for example, reaches verifyParam with the set-membership test as its predicate.
     */
    init {
        productKind?.let {
            verifyParam(it, "productKind") { it in setOf("Machine", "BatteryPack", "ThirdPartyProduct") }
        }
        productStatus?.let {
            verifyParam(it, "productStatus") { it in setOf("readyForUse", "conditionallyReadyForUse", "notReadyForUse") }
        }
    }
    fun toJson() = json.stringify(BatteryPackListItem.serializer(), this)

        companion object {
                    // Decoding goes through the constructor, so the init checks also run on parsed
                    // input.
                    fun fromJson(string: String): BatteryPackListItem = json.parse(BatteryPackListItem.serializer(), string)


    }
}
