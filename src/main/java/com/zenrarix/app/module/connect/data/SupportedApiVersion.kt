/*
 * Models one supported API version entry and converts it to and from JSON text through json with
 * the generated serializer.
 */
package com.zenrarix.app.module.connect.data

import com.zenrarix.app.module.connect.NativeDateSerializer
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so keys missing from the input decode as null; deprecatedDate is
 * encoded with NativeDateSerializer.
 */
@Serializable
data class  SupportedApiVersion(val version: String? =null, val latestApiBuild: String? = null,val isDeprecated: Boolean?= null, @Serializable(NativeDateSerializer::class) val deprecatedDate : Date? =null) {
    companion object {
        fun fromJson(string: String): SupportedApiVersion {
            return json.parse(serializer(), string)
        }
    }

    fun toJson(): String {
        return json.stringify(serializer(), this)
    }
}
