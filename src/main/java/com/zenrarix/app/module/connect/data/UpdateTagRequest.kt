package com.zenrarix.app.module.connect.data

import kotlinx.serialization.Serializable

/**
 * Domain representation of a request to update a tag.
 *
 * @property id Unique identifier for the tag.
 * @property version The version of the tag.
 * @property title The title of the tag.
 * @property color Optional color of the tag.
 */
@Serializable
data class UpdateTagRequest(
    val id: String,
    val version: String,
    val title: String,
    val color: String? = null
) {
    /**
     * Serializes the current tag request object to a JSON string.
     */
    fun toJson(): String =
        json.stringify(
            serializer(),
            this
        )

    /**
     * fromJson mirrors toJson through the shared json instance. id, version and title have no
     * defaults, so JSON missing any of them fails to parse. A missing color yields null.
     */
    companion object {
        /**
         * Parses a ZenrarixConnect JSON string into an UpdateTagRequest.
         *
         * @param string The JSON string representing the tag.
         * @return A mapped UpdateTagRequest domain instance.
         */
        fun fromJson(string: String): UpdateTagRequest =
            json.parse(
                serializer(),
                string
            )
    }
}
