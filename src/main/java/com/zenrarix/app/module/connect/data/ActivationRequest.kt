/*
 * Holds account activation data, including two optional consent flags, and converts it to and from
 * a JSON string.
 */
package com.zenrarix.app.module.connect.data

import kotlinx.serialization.Serializable

@Serializable
data class ActivationRequest(
    val registrationRequestId: String,
    val email: String,
    val password: String,
    val areTermsAndConditionsAccepted: Boolean? = null,
    val isDataPrivacyStatementAccepted: Boolean? = null
) {

    fun toJson(): String = json.stringify(serializer(), this)

    companion object {

        // Parses with the same shared json instance and generated serializer that toJson uses, so
        // both directions follow one configuration.
        fun fromJson(string: String): ActivationRequest = json.parse(serializer(), string)
    }
}
