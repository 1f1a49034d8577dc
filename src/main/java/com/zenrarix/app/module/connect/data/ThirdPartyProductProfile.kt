/*
 * Holds one product record as a serializable data class in which only productName and alias must
 * be given, guaranteeEndDate must be passed even when null, and every other field defaults to
 * null. The record goes to and from JSON through the json object. Each construction, including
 * parsing, runs the init checks on the two enumerated string fields.
 */
package com.zenrarix.app.module.connect.data

import com.zenrarix.app.module.connect.NativeDateSerializer
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * Each Date field names NativeDateSerializer, since java.util.Date has no built-in kotlinx
 * serializer.
 */
@Serializable
data class ThirdPartyProductProfile(
    val productKind: String? = null,
    @Serializable(NativeDateSerializer::class) val createdAt: Date? = null,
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
    @Serializable(NativeDateSerializer::class) val dateOfPurchase: Date? = null,
    @Serializable(NativeDateSerializer::class) val guaranteeEndDate: Date?,
    val productStatus: String? = null,
    val attachments: List<AttachmentMetadata>? = null,
    val productPictures: List<AttachmentMetadata>? = null,
    val notes: String? = null,
    val runtimeCorrection: Long? = null,
    val connector: Connector? = null,
    val recentProductData: RecentProductData? = null,
    val isBlocked: Boolean? = null,
    @Serializable(NativeDateSerializer::class) val blockedFrom: Date? = null,
    @Serializable(NativeDateSerializer::class) val blockedUntil: Date? = null,
    val tags: List<Tag>? = null,
    val customReferenceId: String? = null,
    val isDeleted: Boolean? = null,
    val id: String? = null,
    val version: String? = null
) {
    fun toJson(): String = json.stringify(serializer(), this)

    companion object {
        // Parsing builds the object through its constructor, so a disallowed productKind or
        // productStatus also reaches verifyParam here.
        fun fromJson(string: String) = json.parse(serializer(), string)
    }

    init {
        // A null value skips the check, and matching is case-sensitive: "BatteryPack" passes but
        // "batterypack" does not.
        productKind?.let { verifyParam(it, "productKind") { kind -> setOf("Machine", "BatteryPack", "ThirdPartyProduct").contains(kind) } }
        productStatus?.let { verifyParam(it, "productStatus") { status -> setOf("readyForUse", "conditionallyReadyForUse", "notReadyForUse").contains(status) } }
    }
}
