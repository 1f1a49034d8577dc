/*
 * Holds one product's profile and converts it to and from JSON through the shared json instance,
 * with its Date fields handled by NativeDateSerializer. Every construction, including parsing in
 * fromJson, runs the init block, which checks productKind and productStatus.
 */
package com.zenrarix.app.module.connect.data

import com.zenrarix.app.module.connect.NativeDateSerializer
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * Properties with defaults may be left out of the JSON. productName, alias and guaranteeEndDate
 * have no default, so the parser requires them, though guaranteeEndDate may be an explicit null.
 */
@Serializable
data class ProductProfile(
    val productKind: String? = null,
    @Serializable(with = NativeDateSerializer::class) val createdAt: Date? = null,
    val serialNumber: String? = null,
    val articleNumber: String? = null,
    val sapMaterialNumber: String? = null,
    val productName: String,
    val productCategory: String? = null,
    val alias: String,
    val isRentalMachine: Boolean? = null,
    val allowSendDataToDealer: Boolean? = null,
    val dealer: PreferredDealerListItem? = null,
    val team: ListItem? = null,
    @Serializable(with = NativeDateSerializer::class) val dateOfPurchase: Date? = null,
    @Serializable(with = NativeDateSerializer::class) val guaranteeEndDate: Date?,
    val productStatus: String? = null,
    val attachments: List<AttachmentMetadata>? = null,
    val productPictures: List<AttachmentMetadata>? = null,
    val notes: String? = null,
    val runtimeCorrection: Long? = null,
    val connector: Connector? = null,
    val recentProductData: RecentProductData? = null,
    val isBlocked: Boolean? = null,
    @Serializable(with = NativeDateSerializer::class) val blockedFrom: Date? = null,
    @Serializable(with = NativeDateSerializer::class) val blockedUntil: Date? = null,
    val tags: List<Tag>? = null,
    val customReferenceId: String? = null,
    val isDeleted: Boolean? = null,
    val id: String? = null,
    val version: String? = null
) {
    init {
        // Only known values are accepted for the enumerated string fields
        if (productKind != null) {
            // A null value skips the check. Matching is exact and case-sensitive, so "machine" is
            // not in the set.
            verifyParam(productKind, "productKind") { it in setOf("Machine", "BatteryPack", "ThirdPartyProduct") }
        }
        if (productStatus != null) {
            verifyParam(productStatus, "productStatus") {
                it in setOf(
                    "readyForUse",
                    "conditionallyReadyForUse",
                    "notReadyForUse"
                )
            }
        }
    }

    fun toJson(): String {
        return json.stringify(serializer(), this)
    }

    companion object {
        /**
         * Parsing constructs the object, so the init checks apply to the result.
         */
        fun fromJson(string: String): ProductProfile =
            json.parse(serializer(), string)
    }

}
