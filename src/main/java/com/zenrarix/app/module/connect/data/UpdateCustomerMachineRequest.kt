/*
 * Serializable request body for updating a customer machine, validated when built and converted to
 * and from JSON text. Only productName, alias and guaranteeEndDate must be passed;
 * guaranteeEndDate may still be null.
 */
package com.zenrarix.app.module.connect.data

import com.zenrarix.app.module.connect.NativeDateSerializer
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * Both date fields go through NativeDateSerializer rather than a built-in Date format.
 */
@Serializable
data class UpdateCustomerMachineRequest(
    val acceptedTermsOfUse: Boolean? = null,
    val serialNumber: String? = null,
    val articleNumber: String? = null,
    val sapMaterialNumber: String? = null,
    val productName: String,
    val productCategory: String? = null,
    val alias: String,
    val isRentalMachine: Boolean? = null,
    @Serializable(NativeDateSerializer::class)
    val dateOfPurchase: Date? = null,
    @Serializable(NativeDateSerializer::class)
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
        // A null productStatus skips validation entirely.
        this.productStatus?.let {
            // The predicate accepts only the three exact, case-sensitive strings listed, so
            // "ReadyForUse" would not match.
            verifyParam(it, "productStatus") { param ->
                setOf("readyForUse", "conditionallyReadyForUse", "notReadyForUse").contains(
                    param
                )
            }
        }
    }

    /**
     * Uses the shared json instance with this class's generated serializer; fromJson mirrors it.
     */
    fun toJson() = json.stringify(serializer(), this)

    companion object {
        fun fromJson(string: String) = json.parse(serializer(), string)
    }
}
