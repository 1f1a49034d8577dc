/*
 * Holds a product reference, a from/until date pair and optional strings, and converts them to and
 * from JSON text through the package's json object.
 */
package com.zenrarix.app.module.connect.data

import com.zenrarix.app.module.connect.NativeDateSerializer
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * java.util.Date has no built-in kotlinx serializer, hence NativeDateSerializer; the null defaults
 * let decoding accept JSON without those keys.
 */
@Serializable
data class BlockingPeriod(
    val product: ProductReference,
    @Serializable(with = NativeDateSerializer::class) val from: Date,
    @Serializable(with = NativeDateSerializer::class) val until: Date,
    val comments: String? = null,
    val customReferenceId: String? = null,
    val id: String? = null,
    val version: String? = null
) {

    fun toJson(): String {
        return json.stringify(serializer(), this)
    }

    companion object {

        fun fromJson(string: String): BlockingPeriod {
            return json.parse(serializer(), string)
        }
    }
}
