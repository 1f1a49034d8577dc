/*
 * Carries an optional product id and active flag, converted to and from JSON text through the
 * shared json value.
 */
package com.zenrarix.app.module.connect.data

import kotlinx.serialization.Serializable

@Serializable
data class ProductAssignmentRequest(
    val productId: String? = null,
    val isActive: Boolean? = null
) {
    fun toJson(): String = json.stringify(serializer(), this)

    companion object {
        // Inverse of toJson, using the same json value and generated serializer.
        fun fromJson(string: String): ProductAssignmentRequest = json.parse(serializer(), string)
    }
}
