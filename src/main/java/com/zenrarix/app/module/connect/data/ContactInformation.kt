package com.zenrarix.app.module.connect.data

import kotlinx.serialization.Serializable

/**
 * Contact data of a user, client or work assignment; every field may be absent.
 */
@Serializable
data class ContactInformation(
    val salutation: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val address: Address? = null,
    val phone: String? = null,
    val mobile: String? = null,
    val email: String? = null,
    val label: String? = null,
    val classifier: String? = null
) {
    fun toJson(): String = json.stringify(serializer(), this)

    companion object {
        fun fromJson(string: String): ContactInformation = json.parse(serializer(), string)
    }
}
