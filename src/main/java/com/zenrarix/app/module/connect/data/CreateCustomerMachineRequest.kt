/*
 * Holds the fields sent to create a customer machine and converts them to and from JSON through a
 * shared json instance. Only productName and alias are required; guaranteeEndDate has no default,
 * so callers must pass it even as null. Both dates are encoded by NativeDateSerializer.
 */
package com.zenrarix.app.module.connect.data

import com.zenrarix.app.module.connect.NativeDateSerializer
import java.util.Date
import kotlinx.serialization.Serializable

@Serializable
data class CreateCustomerMachineRequest(
    val acceptedTermsOfUse: Boolean? = null,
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
    val version: String? = null
) {
    /**
     * A null productStatus skips the check; any other value goes to verifyParam with a predicate
     * accepting only readyForUse, conditionallyReadyForUse or notReadyForUse.
     */
    init {
        productStatus?.let { verifyParam(
            it,
            "productStatus"
        ) { productStatus ->
            setOf(
                "readyForUse",
                "conditionallyReadyForUse",
                "notReadyForUse"
            ).contains(productStatus)
        } }
    }

    fun toJson() = json.stringify(serializer(), this)

    companion object {
            // Decoding builds the object through the generated serializer, so the productStatus
            // check also applies to parsed JSON.
            fun fromJson(string: String): CreateCustomerMachineRequest =
                json.parse(serializer(), string)

    }
}
