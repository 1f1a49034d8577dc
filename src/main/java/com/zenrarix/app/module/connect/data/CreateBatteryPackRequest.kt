/*
 * Request holding a battery pack profile and the terms-of-use acceptance, converted to and from
 * JSON text.
 */
package com.zenrarix.app.module.connect.data

import kotlinx.serialization.Serializable

@Serializable
data class CreateBatteryPackRequest(
    val batteryPackProfile: BatteryPackProfile,
    val acceptedTermsOfUse: Boolean
) {
    fun toJson(): String {
        return json.stringify(serializer(), this)
    }

    companion object {
        fun fromJson(string: String): CreateBatteryPackRequest {
            // Parsing throws when acceptedTermsOfUse is absent, because that field has no default.
            return json.parse(serializer(), string)
        }
    }
}
