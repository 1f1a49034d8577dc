/*
 * Serializable record tying a product reference to optional start and finish runtime and
 * connection values, which is converted to and from JSON text through a shared json instance.
 */
package com.zenrarix.app.module.connect.data

import kotlinx.serialization.Serializable

@Serializable
data class ProductAssignment(
    val product: ProductReference,
    val runtimeAtStart: Long? = null,
    val connectedAtStart: Boolean? = null,
    val runtimeAtFinish: Long? = null,
    val connectedAtFinish: Boolean? = null,
    val isActive: Boolean? = null,
    val id: String? = null,
    val version: String? = null
) {

    fun toJson(): String = json.stringify(serializer(), this)

    companion object {
        // Optional fields missing from the input decode to their null defaults.
        fun fromJson(string: String): ProductAssignment = json.parse(serializer(), string)
    }
}
