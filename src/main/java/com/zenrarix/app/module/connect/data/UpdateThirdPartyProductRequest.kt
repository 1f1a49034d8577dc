/*
 * Holds a third-party product profile and an optional terms-of-use flag, and converts them to and
 * from JSON text with the generated kotlinx.serialization serializer.
 */
package com.zenrarix.app.module.connect.data

import kotlinx.serialization.Serializable

@Serializable
data class UpdateThirdPartyProductRequest(
    val thirdPartyProductProfile: ThirdPartyProductProfile,
    val acceptedTermsOfUse: Boolean? = null
) {
    fun toJson(): String = json.stringify(UpdateThirdPartyProductRequest.serializer(),this)

    companion object {
        // Reverses toJson by using the same json instance and generated serializer.
        fun fromJson(string: String) = json.parse(UpdateThirdPartyProductRequest.serializer(), string)
    }
}
