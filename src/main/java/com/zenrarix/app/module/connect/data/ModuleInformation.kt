/*
 * Carries a module's name, its own claim and two claim lists, all nullable and null when absent,
 * and converts itself to and from JSON text.
 */
package com.zenrarix.app.module.connect.data

import kotlinx.serialization.Serializable

@Serializable
data class ModuleInformation(
    val name: String? = null,
    val moduleClaim: String? = null,
    val claims: List<String>? = null,
    val defaultClaims: List<String>? = null
) {
    companion object {
        fun fromJson(string: String): ModuleInformation {
            return json.parse(ModuleInformation.serializer(), string)
        }
    }

    fun toJson() = json.stringify(ModuleInformation.serializer(), this)
}
