/*
 * Request holding a machine profile and an optional terms-of-use acceptance, converted to and from
 * JSON text.
 */
package com.zenrarix.app.module.connect.data

import kotlinx.serialization.Serializable

@Serializable
data class CreateMachineRequest(
    val machineProfile: MachineProfile,
    val acceptedTermsOfUse: Boolean? = null
) {
    fun toJson(): String {
        return json.stringify(serializer(), this)
    }

    companion object {
        fun fromJson(string: String): CreateMachineRequest {
            return json.parse(serializer(), string)
        }
    }
}
