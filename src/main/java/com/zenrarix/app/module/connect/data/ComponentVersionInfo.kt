/*
 * Holds optional version and build details for a named component, and converts them to and from
 * JSON text with kotlinx.serialization.
 */
package com.zenrarix.app.module.connect.data

import kotlinx.serialization.Serializable

@Serializable
data class ComponentVersionInfo(
    val componentName: String? = null,
    val version: String? = null,
    val sourceVersion: String? = null,
    val buildNo: String? = null,
    val buildDate: String? = null
) {
    fun toJson(): String = json.stringify(serializer(), this)

    companion object {
        // Fields missing from the input keep their null defaults.
        fun fromJson(string: String): ComponentVersionInfo = json.parse(serializer(), string)
    }
}
