/*
 * Holds a request body describing a customer battery pack, with JSON conversion in both directions
 * through the shared json instance and the generated serializer. Dates pass through
 * NativeDateSerializer. Construction checks productStatus against a fixed set of three values.
 */
package com.zenrarix.app.module.connect.data

import com.zenrarix.app.module.connect.NativeDateSerializer
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * Only acceptedTermsOfUse, productName, alias and guaranteeEndDate lack defaults, so every caller
 * must pass them, though guaranteeEndDate may be null.
 */
@Serializable
data class CreateCustomerBatteryPackRequest(val acceptedTermsOfUse: Boolean,
                                            val serialNumber: String? = null,
                                            val articleNumber: String? = null,
                                            val sapMaterialNumber: String? = null,
                                            val productName: String,
                                            val productCategory: String? = null,
                                            val alias: String,
                                            val isRentalMachine: Boolean? = null,
                                            @Serializable(with = NativeDateSerializer::class) val dateOfPurchase: Date? = null,
                                            @Serializable(with = NativeDateSerializer::class) val guaranteeEndDate: Date?,
                                            val attachments: List<AttachmentMetadata>? = null,
                                            val productPictures: List<AttachmentMetadata>? = null,
                                            val notes: String? = null,
                                            val runtimeCorrection: Long? = null,
                                            val connectorMacAddress: String? = null,
                                            val customReferenceId: String? = null,
                                            val tags: List<Tag>? = null,
                                            val productStatus: String? = null,
                                            val id: String? = null,
                                            val version: String? = null) {

    companion object {
        /**
         * Reads a JSON string into an instance using the same serializer that toJson writes with.
         */
        fun fromJson(string: String): CreateCustomerBatteryPackRequest =
                json.parse(serializer(), string)
    }

    init {
        // A null productStatus skips the check entirely.
        productStatus?.let {
            // The inner it is the same status string. For example, "readyForUse" makes the
            // predicate true, while "ready" makes it false.
            verifyParam(it, "productStatus") {
                setOf("readyForUse",
                    "conditionallyReadyForUse",
                    "notReadyForUse").contains(it)
            }
        }
    }

    // Writes this instance out with the serializer that fromJson reads with.
    fun toJson(): String =
            json.stringify(serializer(), this)
}
