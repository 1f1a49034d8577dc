package com.zenrarix.app.module.connect.data

import kotlinx.serialization.Serializable

/**
 * Domain representation of a request to update a specific machine's full details.
 *
 * @property machineProfile The profile of the machine to update.
 * @property acceptedTermsOfUse Explicit confirmation of the terms of use acceptance (optional).
 */
@Serializable
data class UpdateMachineRequest(
    val machineProfile: MachineProfile,
    val acceptedTermsOfUse: Boolean? = null
) {
    /**
     * Serializes the current request domain object to a JSON string.
     */
    fun toJson(): String =
        json.stringify(
            serializer(),
            this
        )

    /**
     * Parsing uses the same shared json instance and generated serializer as toJson, so both
     * directions agree on field names. JSON without acceptedTermsOfUse parses with null, since
     * that property has a default.
     */
    companion object {
        /**
         * Parses a ZenrarixConnect JSON string into a UpdateMachineRequest domain instance.
         *
         * @param string The JSON representation of the update request.
         * @return A UpdateMachineRequest instance.
         */
        fun fromJson(string: String): UpdateMachineRequest =
            json.parse(
                serializer(),
                string
            )
    }
}
