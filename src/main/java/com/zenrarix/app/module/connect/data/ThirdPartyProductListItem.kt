package com.zenrarix.app.module.connect.data

import com.zenrarix.app.module.connect.NativeDateSerializer
import kotlinx.serialization.Serializable
import java.util.Date

/**
 * Components of a product data object
 */
@Serializable
data class ThirdPartyProductListItem(

    /**
     * Returns the product kind of the item.
     */
    val productKind: String? = null,

    /**
     * Get the alias of the product.
     */
    val alias: String? = null,

    /**
     * Get article number.
     */
    val articleNumber: String? = null,

    /**
     * Get serial number.
     */
    val serialNumber: String? = null,

    /**
     * Get information about the recently reported product data of the product.
     */
    val recentProductData: RecentProductData? = null,

    /**
     * Returns whether the product has been blocked.
     */
    val isBlocked: Boolean? = null,

    /**
     * Returns whether the product is a rental machine.
     */
    val isRentalMachine: Boolean? = null,

    /**
     * Returns if a maintenance of the product is due.
     */
    val dueMaintenance: Boolean? = null,

    /**
     * Get the date of the last maintenance.
     */
    @Serializable(with = NativeDateSerializer::class) val lastMaintenanceDate: Date? = null,

    /**
     * Gets the status of the connector device/driver of the product
     */
    val connectorStatus: ConnectorStatus? = null,

    /**
     * Get the list of pictures of the product.
     */
    val productPictures: List<AttachmentMetadata>? = null,

    /**
     * Returns since when a product is blocked.
     */
    @Serializable(with = NativeDateSerializer::class) val blockedFrom: Date? = null,

    /**
     * Returns until when a product is blocked.
     */
    @Serializable(with = NativeDateSerializer::class) val blockedUntil: Date? = null,

    /**
     * Returns the product status indicating if the product is ready for use, conditionally ready for use or not ready for use.
     */
    val productStatus: String? = null,

    /**
     * Get the list of tags of the product.
     */
    val tags: List<Tag>? = null,

    /**
     * Get the custom product reference ID.
     */
    val customReferenceId: String? = null,

    /**
     * Returns true, if the product is a deleted one, false otherwise.
     */
    val isDeleted: Boolean? = null,

    /**
     * Get product Id.
     */
    val id: String? = null,

    /**
     * Get product name.
     */
    val name: String? = null
)
{
    /**
     * These checks run on every construction, including decoding in fromJson, so an unknown kind
     * or status is passed to verifyParam at parse time.
     */
    init {
        // A null kind is skipped, so a missing field is accepted; only a present value must match.
        productKind?.let {
            verifyParam(it, "productKind") {
                // Set.contains matches exactly and is case-sensitive, so "machine" does not pass.
                setOf("Machine", "BatteryPack", "ThirdPartyProduct").contains(it)
            }
        }
        // The same rule applies to the status: null is allowed, and any other value must be one of
        // the three listed.
        productStatus?.let {
            verifyParam(it, "productStatus") {
                setOf("readyForUse", "conditionallyReadyForUse", "notReadyForUse").contains(it)
            }
        }
    }
    /**
     * A string written here, when read back by fromJson, passes the init checks again.
     */
    fun toJson(): String = json.stringify(serializer(), this)
    @Suppress("UNUSED")
    companion object {
        fun fromJson(string: String): ThirdPartyProductListItem = json.parse(serializer(), string)
    }
}
