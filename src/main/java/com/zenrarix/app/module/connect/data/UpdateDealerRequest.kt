/*
 * Request body with a lock flag and optional id and version, converted to and from JSON text by
 * the json value in scope.
 */
package com.zenrarix.app.module.connect.data

import kotlinx.serialization.Serializable

@Serializable
data class UpdateDealerRequest(
    val isLocked: Boolean,
    val id: String? = null,
    val version: String? = null
) {
    fun toJson(): String {
        return json.stringify(serializer(), this)
    }

    companion object {
        fun fromJson(string: String): UpdateDealerRequest {
            // Parsing fails if isLocked is missing, while an absent id or version becomes null.
            return json.parse(serializer(), string)
        }
    }
}
