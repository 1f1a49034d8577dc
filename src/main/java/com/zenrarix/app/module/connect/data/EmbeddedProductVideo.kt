/*
 * Holds a product video's text, player embed and start image URL, and converts them to and from
 * JSON text.
 */
package com.zenrarix.app.module.connect.data

import kotlinx.serialization.Serializable

@Serializable
data class EmbeddedProductVideo(
    val title: String? = null,
    val description: String? = null,
    val embeddedVideoPlayer: String? = null,
    val startImageUrl: String? = null
) {
    fun toJson() = json.stringify(serializer(), this)

    companion object {
        // Any key absent from the text leaves its field null.
        fun fromJson(string: String): EmbeddedProductVideo = json.parse(serializer(), string)
    }
}
