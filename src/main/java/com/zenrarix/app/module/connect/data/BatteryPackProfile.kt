package com.zenrarix.app.module.connect.data

import com.zenrarix.app.module.connect.NativeDateSerializer
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * The profile of a battery pack.
 */
@Serializable
data class BatteryPackProfile(
    /**
     * The kind of product.
     */
    val productKind: String? = null,

    /**
     * The date and time when the product was created in the profile.
     */
    @Serializable(with = NativeDateSerializer::class)
    val createdAt: Date? = null,

    /**
     * The serial number of the battery pack.
     */
    val serialNumber: String? = null,

    /**
     * The article number of the battery pack.
     */
    val articleNumber: String? = null,

    /**
     * The SAP® material number of the battery pack.
     */
    val sapMaterialNumber: String? = null,

    /**
     * The name of the battery pack product.
     */
    val productName: String,

    /**
     * The category of the battery pack.
     */
    val productCategory: String? = null,

    /**
     * The user-defined alias or nickname of the product.
     */
    val alias: String,

    /**
     * `true` if the product is used for rental, otherwise `false`.
     */
    val isRentalMachine: Boolean? = null,

    /**
     * Specifies whether the user has consented to send the product data to the dealer.
     */
    val allowSendDataToDealer: Boolean? = null,

    /**
     * The preferred dealer of the user.
     */
    val dealer: PreferredDealerListItem? = null,

    /**
     * The team that the product is assigned to.
     */
    val team: ListItem? = null,

    /**
     * The date the product was bought as new.
     */
    @Serializable(with = NativeDateSerializer::class)
    val dateOfPurchase: Date? = null,

    /**
     * The guarantee end date.
     */
    @Serializable(with = NativeDateSerializer::class)
    val guaranteeEndDate: Date?,

    /**
     * The product status.
     */
    val productStatus: String? = null, // pattern: ^(readyForUse|conditionallyReadyForUse|notReadyForUse)$

    /**
     * The list of attachments for the product.
     */
    val attachments: List<AttachmentMetadata>? = null,

    /**
     * The attached images for the product.
     */
    val productPictures: List<AttachmentMetadata>? = null,

    /**
     * An arbitrary text field for reference.
     */
    val notes: String? = null,

    /**
     * A runtime correction value.
     */
    val runtimeCorrection: Long? = null,

    /**
     * A connector that is assigned to this product.
     */
    val connector: Connector? = null,

    /**
     * The most recent data of the product.
     */
    val recentProductData: RecentProductData? = null,

    // if product is blocked
    val isBlocked: Boolean? = null,
    @Serializable(with = NativeDateSerializer::class)
    val blockedFrom: Date? = null,
    @Serializable(with = NativeDateSerializer::class)
    val blockedUntil: Date? = null,

    /**
     * The tags that are assigned to the product.
     */
    val tags: List<Tag>? = null,

    /**
     * The custom reference of the product.
     */
    val customReferenceId: String? = null,

    /** `true` if the product is deleted. */
    val isDeleted: Boolean? = null,

    /**
     * The unique ID of the product.
     */
    val id: String? = null,

    /**
     * The version identifier of the business object.
     */
    val version: String? = null
) {
    /**
     * Checked on every construction, including copy(), so an instance never holds a value outside
     * these sets.
     */
    init {
        // A null productKind skips the check; any other value must match one of the three kinds
        // exactly, case included.
        productKind?.let {
            verifyParam(it, "productKind") { value ->
                setOf("Machine", "BatteryPack", "ThirdPartyProduct").contains(value)
            }
        }
        // Same rule as the pattern noted on productStatus: null passes, otherwise only the three
        // listed statuses are accepted.
        productStatus?.let {
            verifyParam(
                it,
                "productStatus"
            ) { value ->
                setOf("readyForUse", "conditionallyReadyForUse", "notReadyForUse").contains(value)
            }
        }
    }

    /**
     * Encodes with the generated serializer and the shared json instance, the same pair fromJson
     * decodes with, so the date fields go through NativeDateSerializer both ways.
     */
    fun toJson(): String {
        return json.stringify(serializer(), this)
    }

    companion object {
        /**
         * productName, alias and guaranteeEndDate have no default, so input lacking any of those
         * keys cannot be parsed; guaranteeEndDate may be null, but its key must still be present.
         */
        fun fromJson(string: String): BatteryPackProfile {
            return json.parse(serializer(), string)
        }
    }
}
