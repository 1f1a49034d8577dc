/*
 * Models one machine entry, with every field defaulting to null so that missing JSON keys decode
 * to null. The three date fields use NativeDateSerializer, and construction checks productKind and
 * productStatus against fixed value sets through verifyParam. toJson and fromJson convert to and
 * from text with the shared json instance.
 */
package com.zenrarix.app.module.connect.data

import com.zenrarix.app.module.connect.NativeDateSerializer
import java.util.Date
import kotlinx.serialization.Serializable

@Serializable
data class MachineListItem(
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
     * The checks run only when a value is present, so a null productKind or productStatus is never
     * checked.
     */
    init {
        productKind?.apply {
            verifyParam("productKind") { it in setOf("Machine", "BatteryPack", "ThirdPartyProduct") }
        }
        productStatus?.apply {
            verifyParam("productStatus") {
                it in setOf(
                    "readyForUse",
                    "conditionallyReadyForUse",
                    "notReadyForUse"
                )
            }
        }
    }

    /**
     * Uses this class's generated serializer, so the same fields and date serializers apply as in
     * fromJson.
     */
    fun toJson() = json.stringify(serializer(), this)

    companion object {
        fun fromJson(string: String) = json.parse(serializer(), string)
    }
}
