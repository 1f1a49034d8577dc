/*
 * Kotlin-serializable model of a customer's third-party product that converts to and from JSON
 * with the shared json instance, writing its dates through NativeDateSerializer. Only productName,
 * alias and guaranteeEndDate have no default, so callers must supply them; guaranteeEndDate may
 * still be null.
 */
package com.zenrarix.app.module.connect.data

import com.zenrarix.app.module.connect.NativeDateSerializer
import java.util.Date
import kotlinx.serialization.Serializable

@Serializable
data class CustomerThirdPartyProductProfile(
    val productKind: String? = null,
    @Serializable(with = NativeDateSerializer::class)
    val createdAt: Date? = null,
    val serialNumber: String? = null,
    val articleNumber: String? = null,
    val productName: String,
    val productCategory: String? = null,
    val alias: String,
    val isRentalMachine: Boolean? = null,
    val dealer: PreferredDealerListItem? = null,
    @Serializable(with = NativeDateSerializer::class)
    val dateOfPurchase: Date? = null,
    @Serializable(with = NativeDateSerializer::class)
    val guaranteeEndDate: Date?,
    val attachments: List<AttachmentMetadata>? = null,
    val productPictures: List<AttachmentMetadata>? = null,
    val notes: String? = null,
    val runtimeCorrection: Long? = null,
    val connector: Connector? = null,
    val recentData: CustomerRecentProductData? = null,
    val tags: List<Tag>? = null,
    val productStatus: String? = null,
    val id: String? = null,
    val version: String? = null
) {

    /**
     * Construction, including decoding in fromJson, hands each non-null productKind and
     * productStatus to verifyParam with a fixed allowed set; null values skip the check.
     */
    init {
        if (productKind != null) {
            // Membership uses string equality, so "machine" fails while "Machine" passes.
            verifyParam(productKind, "productKind") { it in setOf("Machine", "BatteryPack", "ThirdPartyProduct") }
        }
        if (productStatus != null) {
            verifyParam(productStatus, "productStatus") { it in setOf("readyForUse", "conditionallyReadyForUse", "notReadyForUse") }
        }
    }

    /**
     * Encodes with this class's generated serializer, so the result is in the format fromJson
     * reads back.
     */
    fun toJson() = json.stringify(serializer(), this)

    companion object {
        fun fromJson(string: String) = json.parse(serializer(), string)
    }
}
