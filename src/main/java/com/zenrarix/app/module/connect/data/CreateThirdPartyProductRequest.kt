/*
 * Pairs a third-party product profile with an optional terms-of-use flag and converts the request
 * to and from JSON through json.
 */
package com.zenrarix.app.module.connect.data

import kotlinx.serialization.Serializable

@Serializable
data class CreateThirdPartyProductRequest(

    val thirdPartyProductProfile: ThirdPartyProductProfile,

    val acceptedTermsOfUse: Boolean? = null

) {

    fun toJson(): String = json.stringify(serializer(), this)

    companion object {
        fun fromJson(string: String): CreateThirdPartyProductRequest = json.parse(serializer(), string)
    }
}
