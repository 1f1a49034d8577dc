/*
 * Serializable customer profile with every field optional, converted to and from JSON, with its
 * tenant type checked when it is built.
 */
package com.zenrarix.app.module.connect.data

import kotlinx.serialization.Serializable

@Serializable
data class CustomerProfile(
    val preferredDealers: List<PreferredDealer>? = null,
    val allowDataProcessing: Boolean? = null,
    val tenantType: String? = null,
    val contact: ContactInformation? = null,
    val profilePicture: AttachmentMetadata? = null,
    val timeZone: String? = null,
    val language: String? = null,
    val id: String? = null,
    val version: String? = null
) {
    init {
        // A null tenantType skips the check; any other value must exactly match one of the five
        // listed strings, including case.
        tenantType?.verifyParam("tenantType") {
            it in setOf("Undefined", "Zenrarix", "Vu", "Dealer", "Customer")
        }
    }

    companion object {
        fun fromJson(string: String): CustomerProfile = json.parse(serializer(), string)
    }

    fun toJson(): String = json.stringify(CustomerProfile.serializer(), this)
}
