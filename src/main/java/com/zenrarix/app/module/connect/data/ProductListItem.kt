package com.zenrarix.app.module.connect.data

import com.zenrarix.app.module.connect.NativeDateSerializer
import kotlinx.serialization.Serializable
import java.util.Date

/**
 * Every field is nullable with a null default, so a JSON object that leaves a key out still
 * decodes, with that property as null.
 */
@Serializable
data class ProductListItem(

    // read-only property
    val productKind: String? = null,

    // read-only property
    val alias: String? = null,

    // read-only property
    val articleNumber: String? = null,

    // read-only property
    val serialNumber: String? = null,

    // read-only property
    val recentProductData: RecentProductData? = null,

    // read-only property
    val isBlocked: Boolean? = null,

    // read-only property
    val isRentalMachine: Boolean? = null,

    // read-only property
    val dueMaintenance: Boolean? = null,

    // read-only property
    @Serializable(with = NativeDateSerializer::class)
    val lastMaintenanceDate: Date? = null,

    // read-only property
    val connectorStatus: ConnectorStatus? = null,

    // read-only property
    val productPictures: List<AttachmentMetadata>? = null,

    // read-only property
    @Serializable(with = NativeDateSerializer::class)
    val blockedFrom: Date? = null,

    // read-only property
    @Serializable(with = NativeDateSerializer::class)
    val blockedUntil: Date? = null,

    // read-only property
    val productStatus: String? = null,

    // read-only property
    val tags: List<Tag>? = null,

    // read-only property
    val customReferenceId: String? = null,

    // read-only property
    val isDeleted: Boolean? = null,

    // read-only property
    val id: String? = null,

    // read-only property
    val name: String? = null

) {
    init {
        // A null kind skips the check; any other value must exactly match one of the three names,
        // case included.
        productKind?.let { value ->
            verifyParam(value, "productKind") { it in setOf("Machine", "BatteryPack", "ThirdPartyProduct") }
        }
        // The same rule applies to productStatus: a null value is not checked, and any other value
        // must exactly match one of the three names.
        productStatus?.let { value ->
            verifyParam(value, "productStatus") { it in setOf("readyForUse", "conditionallyReadyForUse", "notReadyForUse") }
        }
    }

    /**
     * Serializes this [ProductListItem] instance to a JSON string.
     */
    fun toJson(): String = json.stringify(serializer(), this)

    /**
     * fromJson and toJson share the same json instance, so both directions use the same settings.
     */
    companion object {
        /**
         * Deserializes a [ProductListItem] instance from a JSON string.
         */
        fun fromJson(string: String): ProductListItem = json.parse(serializer(), string)
    }
}
