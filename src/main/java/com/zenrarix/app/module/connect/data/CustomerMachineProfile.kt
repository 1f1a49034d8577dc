package com.zenrarix.app.module.connect.data

import com.zenrarix.app.module.connect.NativeDateSerializer
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * Contains detailed information about a customer machine profile
 */
@Serializable
data class CustomerMachineProfile (
    /**
     * The type of the product (Machine, BatteryPack, ThirdPartyProduct)
     */
    val productKind: String? = null,
    @Serializable(with = NativeDateSerializer::class)
    val createdAt: Date? = null,
    /**
     * The serial number of the device
     */
    val serialNumber: String? = null,
    /**
     * Article number of device
     */
    val articleNumber: String? = null,
    /**
     * The product name of the device
     */
    val productName: String,
    /**
     * The product category of the device
     */
    val productCategory: String? = null,
    /**
     * The alias of the device
     */
    val alias: String,
    val isRentalMachine: Boolean? = null,
    val dealer: PreferredDealerListItem? = null,
    /**
     * Date of purchase
     */
    @Serializable(with = NativeDateSerializer::class)
    val dateOfPurchase: Date? = null,
    /**
     * End date of the guarantee
     */
    @Serializable(with = NativeDateSerializer::class)
    val guaranteeEndDate: Date?,
    /**
     * Attachments of the device
     */
    val attachments: List<AttachmentMetadata>? = null,
    /**
     * Product picture
     */
    val productPictures: List<AttachmentMetadata>? = null,
    /**
     * The notes of the device
     */
    val notes: String? = null,
    /**
     * Correction applied to the runtime data of the machine
     */
    val runtimeCorrection: Long? = null,
    val connector: Connector? = null,
    /**
     * Recent product Data
     */
    val recentData: CustomerRecentProductData? = null,
    /**
     * The tags assigned to the machine
     */
    val tags: List<Tag>? = null,
    /**
     * The product status of the device (readyForUse, conditionallyReadyForUse, notReadyForUse)
     */
    val productStatus: String? = null,
    /**
     * The id of the machine profile
     */
    val id: String? = null,
    val version: String? = null
) {
    /**
     * The generated serializer writes the three Date fields through NativeDateSerializer.
     */
    fun toJson(): String = json.stringify(serializer(), this)

    companion object {
        // productName, alias and guaranteeEndDate have no default, so their keys must be present.
        // guaranteeEndDate may be null but cannot be left out.
        fun fromJson(string: String): CustomerMachineProfile = json.parse(serializer(), string)
    }

    init {
        // Runs on every construction, including fromJson, so input with an unlisted productKind is
        // rejected there too. Null skips the check, so an absent value stays allowed.
        if (productKind != null) {
            verifyParam(productKind, "productKind") {
                // Matching is exact and case-sensitive: "machine" is not accepted.
                setOf(
                    "Machine",
                    "BatteryPack",
                    "ThirdPartyProduct"
                ).contains(it)
            }
        }
        // Same rule for productStatus: null passes, and any other value must be one of the three
        // listed names.
        if (productStatus != null) {
            verifyParam(productStatus, "productStatus") {
                setOf(
                    "readyForUse",
                    "conditionallyReadyForUse",
                    "notReadyForUse"
                ).contains(it)
            }
        }
    }
}
