/*
 * Holds a customer's battery pack profile that can be turned into JSON and rebuilt from JSON, with
 * two of its string fields limited to fixed allowed values. The same checks run when the object is
 * built in code and when it is decoded through fromJson.
 */
package com.zenrarix.app.module.connect.data

import com.zenrarix.app.module.connect.NativeDateSerializer
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * With kotlinx.serialization, productName, alias and guaranteeEndDate have no defaults, so
 * decoding needs their keys even though guaranteeEndDate may hold null.
 */
@Serializable
public data class CustomerBatteryPackProfile(
    val productKind: String? = null,
    val createdAt: @Serializable(with = NativeDateSerializer::class) Date? = null,
    val serialNumber: String? = null,
    val articleNumber: String? = null,
    val productName: String,
    val productCategory: String? = null,
    val alias: String,
    val isRentalMachine: Boolean? = null,
    val dealer: PreferredDealerListItem? = null,
    val dateOfPurchase: @Serializable(with = NativeDateSerializer::class) Date? = null,
    val guaranteeEndDate: @Serializable(with = NativeDateSerializer::class) Date?,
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
     * A null value skips its check. A non-null value is passed to verifyParam with a
     * case-sensitive membership test, so "Machine" matches and "machine" does not.
     */
    init {
        productKind?.apply {
            val allowedValues = setOf("Machine", "BatteryPack", "ThirdPartyProduct")
            verifyParam(this, "productKind") { allowedValues.contains(it) }
        }
        productStatus?.apply {
            val allowedValues = setOf("readyForUse", "conditionallyReadyForUse", "notReadyForUse")
            verifyParam(this, "productStatus") { allowedValues.contains(it) }
        }
    }

    /**
     * Uses the shared json instance with the generated serializer, and fromJson below reverses it.
     */
    public fun toJson(): String {
        return json.stringify(serializer(), this)
    }

    public companion object {
        public fun fromJson(string: String): CustomerBatteryPackProfile {
            return json.parse(serializer(), string)
        }
    }
}
