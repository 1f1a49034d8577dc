/*
 * Holds the request body for creating a customer's third-party product, where only productName and
 * alias are required and everything else may be left null. Construction checks productStatus, and
 * toJson and fromJson convert the model to and from JSON through the shared json instance with the
 * generated serializer.
 */
package com.zenrarix.app.module.connect.data

import com.zenrarix.app.module.connect.NativeDateSerializer
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * Date fields use NativeDateSerializer; guaranteeEndDate has no default, so every caller must pass
 * it explicitly, even as null.
 */
@Serializable
data class CreateCustomerThirdPartyProductRequest(
    val acceptedTermsOfUse: Boolean? = null,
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
    val productStatus: String? = null,
    val id: String? = null,
    val version: String? = null
) {
    init {
        // A null status skips the check; otherwise the value goes to verifyParam with a predicate
        // that accepts only these three exact, case-sensitive strings.
        productStatus?.verifyParam("productStatus") {
            setOf("readyForUse", "conditionallyReadyForUse", "notReadyForUse").contains(it)
        }
    }

    /**
     * Encode this model object into a JSON string.
     */
    fun toJson(): String {
        return json.stringify(CreateCustomerThirdPartyProductRequest.serializer(), this)
    }

    companion object {
        /**
         * Parse the given JSON string to a [CreateCustomerThirdPartyProductRequest] model object.
         */
        fun fromJson(string: String): CreateCustomerThirdPartyProductRequest {
            // Parsing runs the constructor, so the productStatus check also applies to incoming
            // JSON.
            return json.parse(CreateCustomerThirdPartyProductRequest.serializer(), string)
        }

    }
}
