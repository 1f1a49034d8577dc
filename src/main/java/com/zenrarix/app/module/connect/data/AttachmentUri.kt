/*
 * Pairs an optional id and uri and converts the pair to and from a JSON string.
 */
package com.zenrarix.app.module.connect.data

import kotlinx.serialization.Serializable

@Serializable
data class AttachmentUri(
    val id: String? = null,
    val uri: String? = null
) {
    fun toJson(): String = json.stringify(serializer(), this)

    companion object {
        // Keys missing from the string decode to null through the constructor defaults.
        fun fromJson(string: String): AttachmentUri = json.parse(serializer(), string)
    }
}
