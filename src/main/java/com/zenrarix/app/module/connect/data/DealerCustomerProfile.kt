/*
 * Holds a dealer customer's profile as a serializable record and converts it to and from JSON text
 * using the shared json instance.
 */
package com.zenrarix.app.module.connect.data

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so keys missing from parsed input stay null.
 */
@Serializable
data class DealerCustomerProfile(
    val name: String? = null,
    val isActive: Boolean? = null,
    val dealerCustomerRights: DealerCustomerRights? = null,
    val contactProfile: ContactInformation? = null,
    val profilePicture: AttachmentMetadata? = null,
    val timeZone: String? = null,
    val language: String? = null,
    val id: String? = null,
    val version:String? = null

    ) {
    fun toJson():String {
        return json.stringify(serializer(), this)
    }

    companion object {
        fun fromJson(string: String) :DealerCustomerProfile{
            return json.parse(serializer(), string)
        }
    }


}
