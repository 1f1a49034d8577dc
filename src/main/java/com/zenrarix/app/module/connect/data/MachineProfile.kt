/*
 * Holds one machine or product record that is encoded to and decoded from JSON with
 * kotlinx.serialization, its date fields going through NativeDateSerializer. The init block checks
 * the two status-like strings against fixed value sets whenever the record is built, and toJson
 * and fromJson both use the shared json instance for the round trip.
 */
package com.zenrarix.app.module.connect.data

import com.zenrarix.app.module.connect.NativeDateSerializer
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * Only productName, alias and guaranteeEndDate lack defaults, so callers must supply them,
 * guaranteeEndDate possibly as null.
 */
@Serializable
data class MachineProfile(
    val productKind: String? = null,
    @Serializable(with = NativeDateSerializer::class)
    val createdAt: Date? = null,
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
    @Serializable(with = NativeDateSerializer::class)
    val dateOfPurchase: Date? = null,
    @Serializable(with = NativeDateSerializer::class)
    val guaranteeEndDate: Date?,
    val productStatus: String? = null,
    val attachments: List<AttachmentMetadata>? = null,
    val productPictures: List<AttachmentMetadata>? = null,
    val notes: String? = null,
    val runtimeCorrection: Long? = null,
    val connector: Connector? = null,
    val recentProductData: RecentProductData? = null,
    val isBlocked: Boolean? = null,
    @Serializable(with = NativeDateSerializer::class)
    val blockedFrom: Date? = null,
    @Serializable(with = NativeDateSerializer::class)
    val blockedUntil: Date? = null,
    val tags: List<Tag>? = null,
    val customReferenceId: String? = null,
    val isDeleted: Boolean? = null,
    val id: String? = null,
    val version: String? = null
) {
    init {
        // Null skips the check, so an absent kind is allowed; a non-null value must match one of
        // the set exactly and case-sensitively, so "Machine" passes and "machine" fails.
        if (productKind != null)
            verifyParam(productKind, "productKind") { setOf("Machine", "BatteryPack", "ThirdPartyProduct").contains(it) }
        if (productStatus != null)
            verifyParam(productStatus, "productStatus") { setOf("readyForUse", "conditionallyReadyForUse", "notReadyForUse").contains(it) }
    }

    /**
     * Uses the generated serializer, so the output follows the property names above.
     */
    fun toJson() = json.stringify(serializer(), this)

    companion object {
        // Inverse of toJson, parsed with the same json instance.
        fun fromJson(string: String) = json.parse(serializer(), string)
    }
}
