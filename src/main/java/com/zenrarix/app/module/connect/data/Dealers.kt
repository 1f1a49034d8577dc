/*
 * Wraps a dealer list, stored in JSON under the key result, and converts it to and from JSON text.
 */
package com.zenrarix.app.module.connect.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing result key gives an empty list, while an explicit null stays null.
 */
@Serializable
data class Dealers(
    @SerialName("result")
    val dealers: List<Dealer>? = emptyList()
) {
    fun toJson() = json.stringify(serializer(), this)

    companion object {
        fun fromJson(string: String): Dealers = json.parse(serializer(), string)
    }
}
