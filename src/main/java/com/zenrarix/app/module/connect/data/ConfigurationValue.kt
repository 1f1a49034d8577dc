/*
 * Holds one configuration entry whose fields all default to null, and converts it to and from JSON
 * text through the kotlinx generated serializer.
 */
package com.zenrarix.app.module.connect.data

import kotlinx.serialization.Serializable

/**
 * Represents a configuration value
 */
@Serializable
data class ConfigurationValue (
    val environment: String? = null,
    val instance: String? = null,
    val context: String? = null,
    val key: String? = null,
    val value: String? = null,
    val id: String? = null,
    val version: String? = null

) {
    fun toJson() = json.stringify(ConfigurationValue.serializer(), this)
    companion object {
        // Parses with the same json instance that toJson writes with, so absent fields in the
        // input fall back to null defaults.
        fun fromJson(string: String) = json.parse(ConfigurationValue.serializer(), string)
    }
}
