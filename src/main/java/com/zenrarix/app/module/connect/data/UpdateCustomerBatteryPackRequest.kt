/*
 * Holds the body of a request that updates a customer battery pack and converts it to and from
 * JSON through a shared `json` instance. Dates use NativeDateSerializer, and construction checks
 * productStatus against a fixed set of values.
 */
package com.zenrarix.app.module.connect.data

import com.zenrarix.app.module.connect.NativeDateSerializer
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * productName and alias are required, and guaranteeEndDate has no default, so callers must pass it
 * even when null.
 */
@Serializable
data class UpdateCustomerBatteryPackRequest(
    val serialNumber: String? = null,
    val articleNumber: String? = null,
    val sapMaterialNumber: String? = null,
    val productName: String,
    val productCategory: String? = null,
    val alias: String,
    val isRentalMachine: Boolean? = null,
    @Serializable(with = NativeDateSerializer::class)
    val dateOfPurchase: Date? = null,
    @Serializable(with = NativeDateSerializer::class)
    val guaranteeEndDate: Date?,
    val attachments: List<AttachmentMetadata>? = null,
    val productPictures: List<AttachmentMetadata>? = null,
    val notes: String? = null,
    val runtimeCorrection: Long? = null,
    val connectorMacAddress: String? = null,
    val customReferenceId: String? = null,
    val tags: List<Tag>? = null,
    /**
     * Possible values: readyForUse, conditionallyReadyForUse, notReadyForUse
     */
    val productStatus: String? = null,
    val id: String? = null,
    val version: String? = null
) {
    init {
        // A null status skips the check entirely.
        productStatus?.also { productStatus ->
            verifyParam(productStatus, "productStatus") {
                it in setOf("readyForUse", "conditionallyReadyForUse", "notReadyForUse")
            }
        }
    }

    companion object {

        /**
         * Decoding builds the object through its constructor, so the productStatus check in init
         * also applies to parsed input.
         */
        fun fromJson(string: String): UpdateCustomerBatteryPackRequest = json.parse(serializer(), string)
    }

    fun toJson(): String = json.stringify(serializer(), this)
}
