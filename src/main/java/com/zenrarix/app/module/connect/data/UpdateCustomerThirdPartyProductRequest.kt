/*
 * Holds the fields sent to update a customer's third-party product, encoded with
 * kotlinx.serialization, with both dates handled by NativeDateSerializer. Building an instance,
 * whether directly or through fromJson, runs productStatus through verifyParam in init.
 */
package com.zenrarix.app.module.connect.data

import com.zenrarix.app.module.connect.NativeDateSerializer
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * Only productName, alias and guaranteeEndDate lack defaults, so every constructor call must
 * supply them, though guaranteeEndDate may be null.
 */
@Serializable
data class UpdateCustomerThirdPartyProductRequest(
    val acceptedTermsOfUse: kotlin.Boolean? = null,
    val serialNumber: kotlin.String? = null,
    val articleNumber: kotlin.String? = null,
    val sapMaterialNumber: kotlin.String? = null,
    val productName: kotlin.String,
    val productCategory: kotlin.String? = null,
    val alias: kotlin.String,
    val isRentalMachine: kotlin.Boolean? = null,
    @Serializable(with = NativeDateSerializer::class)
    val dateOfPurchase: Date? = null,
    @Serializable(with = NativeDateSerializer::class)
    val guaranteeEndDate: Date?,
    val attachments: kotlin.collections.List<AttachmentMetadata>? = null,
    val productPictures: kotlin.collections.List<AttachmentMetadata>? = null,
    val notes: kotlin.String? = null,
    val runtimeCorrection: kotlin.Long? = null,
    val connectorMacAddress: kotlin.String? = null,
    val customReferenceId: kotlin.String? = null,
    val tags: kotlin.collections.List<Tag>? = null,
    val productStatus: kotlin.String? = null,
    val id: kotlin.String? = null,
    val version: kotlin.String? = null
) {
    init {
        // productStatus, when given, must be one of the known status values
        if (productStatus != null) {
            verifyParam(productStatus, "productStatus"){
                // The match is exact and case-sensitive, so "ReadyForUse" or an empty string fails
                // the check.
                it in setOf("readyForUse", "conditionallyReadyForUse", "notReadyForUse")
            }
        }
    }

    companion object {
        /**
         * Decoding goes through the constructor, so an unknown productStatus in incoming JSON
         * reaches the same check.
         */
        fun fromJson(string: String) = json.parse(serializer(), string)
    }
    fun toJson() = json.stringify(serializer(), this)
}
